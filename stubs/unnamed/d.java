// Stand-in for the third-party ad SDK's set-up class, which no registry serves.
// It takes the MIDlet and the numbers the game hands it, and does no more.
package unnamed;

import javax.microedition.midlet.MIDlet;

public final class d {

    public d(MIDlet midlet) {
    }

    public static void a(int width, int height, int kind, int interval) {
    }

    public static void h() {
    }
}
