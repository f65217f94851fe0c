// Stand-in for the third-party ad SDK's MIDlet base class, which no registry serves.
// It is not the SDK: it only hands startApp on to the game's start(); it shows no ad.
package unnamed;

import javax.microedition.midlet.MIDlet;

public abstract class UVserv extends MIDlet {

    public abstract void start();

    protected void startApp() {
        start();
    }
}
