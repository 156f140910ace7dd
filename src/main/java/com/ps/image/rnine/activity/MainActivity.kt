/*
 * Main screen with a tab bar over a non-swipeable pager of three fragments, plus ads. init runs
 * the transition, builds the tabs and then the pages, and starts the ads last. The tabs are added
 * by hand and linked to the pager without taking titles from the adapter, so the tab order and the
 * fragment order in initPages are matched by position.
 */
package com.ps.image.rnine.activity

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.ps.image.rnine.base.BaseFragment
import com.ps.image.rnine.R
import com.ps.image.rnine.ad.AdActivity
import com.ps.image.rnine.ad.AdConfig
import com.ps.image.rnine.ad.AdManager
import com.ps.image.rnine.adapter.FragmentAdapter
import com.ps.image.rnine.fragment.HomeFragment
import com.ps.image.rnine.fragment.SettingFragment
import com.ps.image.rnine.fragment.ToolFragment
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.tab.QMUITab
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder
import kotlinx.android.synthetic.main.activity_main.*

class MainActivity : AdActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun init() {
        // 渐显过渡动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        initView()
        showDialogAd()
    }

    /**
     * 加载全屏视频广告并显示横幅广告
     */
    private fun showDialogAd() {
        // With ads disabled, neither the full video nor the banners load.
        if (AdConfig.adDisable) return
        // The full video loads only when vacation is 2, but the banners show for any value.
        if (AdConfig.vacation == 2) {
            AdManager.getInstance()
                .setActivity(this).loadFullVideoAd(false)
        }
        //显示底部横幅广告
        showSecondPageAd_TwoBanner(bannerView, black_bg)
    }

    private fun initView() {
        initTabs()
        initPages()
    }

    private fun initTabs() {
        // Turning off swiping means pages change only through the tabs.
        pager.setSwipeable(false)
        val builder = tabs.tabBuilder()
        builder.setSelectedIconScale(1f)
            .setTextSize(
                QMUIDisplayHelper.sp2px(this, 13),
                QMUIDisplayHelper.sp2px(this, 13)
            )
            .setDynamicChangeIconColor(false)
        tabs.addTab(this.getTab(builder, R.mipmap.ic_main1, R.mipmap.ic_main1_select, "首页"))
        tabs.addTab(this.getTab(builder, R.mipmap.ic_main2, R.mipmap.ic_main2_select, "工具"))
        tabs.addTab(this.getTab(builder, R.mipmap.ic_main_mine, R.mipmap.ic_main_mine_select, "我的"))
        tabs.notifyDataChanged()
    }

    private fun getTab(
        builder: QMUITabBuilder,
        normalDrawableId: Int,
        selectedDrawableId: Int,
        title: String
    ): QMUITab {
        // The shared builder is reconfigured on every call, so each tab gets its own icons and
        // text. Gray is the normal color and blue the selected one.
        return builder.setNormalDrawable(ContextCompat.getDrawable(this, normalDrawableId))
            .setSelectedDrawable(
                ContextCompat.getDrawable(
                    this,
                    selectedDrawableId
                )
            )
            .setText(title).setColor(Color.parseColor("#AAAAAA"), Color.parseColor("#015FFB"))
            .setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(
                this
            )
    }

    private fun initPages() {
        val fragmentList = ArrayList<BaseFragment>()
        fragmentList.add(ToolFragment())
        fragmentList.add(HomeFragment())
        fragmentList.add(SettingFragment())
        pager.setAdapter(FragmentAdapter(supportFragmentManager, fragmentList))
        // A limit equal to the page count keeps all three fragments alive.
        pager.setOffscreenPageLimit(fragmentList.size)
        // 镶嵌 首页tab
        tabs.setupWithViewPager(pager, false)
    }
}
