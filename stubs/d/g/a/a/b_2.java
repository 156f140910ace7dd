package d.g.a.a;

import java.io.File;

/**
 * Stand-in for the screen-recording helper's result callback (library unknown, not served here):
 * b(file) receives the finished video.
 */
public class b_2 {
    public void b(File file) {
    }
}
