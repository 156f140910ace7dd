/*
 * Lets a page show a paced full-screen video ad through the shared AdManager and then carry on in
 * fragmentAdClose, which subclasses override.
 */
package com.ps.image.rnine.ad;

import com.ps.image.rnine.base.BaseFragment;

/**
 * Page with a video ad before an action; the pacing is the one AdActivity keeps.
 */
public abstract class AdFragment extends BaseFragment {

    /**
     * fragmentAdClose runs once the ad is over, or at once when no ad is due.
     */
    protected void showVideoAd() {
        AdManager.getInstance().setActivity(requireActivity()).loadFullVideoAd(true, this::fragmentAdClose);
    }

    protected void fragmentAdClose() {
    }
}
