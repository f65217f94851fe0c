package app;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.microemu.MIDletBridge;
import org.microemu.MIDletContext;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;

//.. the base of the tests: the game runs once per JVM in a headless MicroEmulator at 240x400
public abstract class EmulatorCase {

    static StartMidlet midlet;
    //.. the main menu, which the splash shows when it ends
    static ScreenManager menu;
    //.. what the game asked of the emulator: the URLs of platformRequest, and the context of notifyDestroyed
    static final List<String> platformRequests = new ArrayList<>();
    static MIDletContext destroyed;

    @BeforeClass
    public static synchronized void startGame() throws InterruptedException {
        if (midlet != null)
            return;
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "--resizableDevice", "240", "400",
                "app.StartMidlet", "--propertiesjad", "src/main/jad/door-puzzle.jad"});
        midlet = (StartMidlet) MIDletBridge.getCurrentMIDlet();
        MicroEmulator emulator = MIDletBridge.getMicroEmulator();
        // notifyDestroyed is recorded, not passed on: passed on, the emulator would put its launcher in the game's place
        MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(MicroEmulator.class.getClassLoader(),
                new Class<?>[] {MicroEmulator.class}, (proxy, method, args) -> {
                    if (method.getName().equals("platformRequest")) {
                        platformRequests.add((String) args[0]);
                        return false;
                    }
                    if (method.getName().equals("notifyDestroyed")) {
                        destroyed = (MIDletContext) args[0];
                        return null;
                    }
                    return method.invoke(emulator, args);
                }));
        menu = shown(ScreenManager.class);
    }

    //.. waits up to 10 s for the game to show a screen of the given class, and returns it
    static <T> T shown(Class<T> type) throws InterruptedException {
        for (int i = 0; i < 100 && !type.isInstance(Display.getDisplay(midlet).getCurrent()); i++)
            Thread.sleep(100);
        Object current = Display.getDisplay(midlet).getCurrent();
        assertTrue("the game shows " + current, type.isInstance(current));
        return type.cast(current);
    }

    //.. paints a screen and returns the strings it draws, in order
    static List<String> drawn(Consumer<Graphics> paint) {
        List<String> strings = new ArrayList<>();
        paint.accept(new Graphics() {
            public void drawString(String s, int x, int y, int anchor) { strings.add(s); }
            public void drawImage(Image img, int x, int y, int anchor) { }
            public void fillRect(int x, int y, int w, int h) { }
            public void fillRoundRect(int x, int y, int w, int h, int aw, int ah) { }
            public void setClip(int x, int y, int w, int h) { }
            public void setColor(int rgb) { }
            Font font;
            public void setFont(Font font) { this.font = font; }
            public Font getFont() { return font; }
        });
        return strings;
    }
}
