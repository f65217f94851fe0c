/*
 * Taps the main menu and its Option sub menu where ScreenManager draws their rows, and checks the
 * screens and emulator calls that follow. Before each test the main menu is shown again, since
 * tests leave the game on other screens. More Apps and Exit are read from what the emulator proxy
 * in EmulatorCase recorded, and the saving test puts the store and the level states back for the
 * tests after it.
 */
package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.microemu.MIDletBridge;

public class MenuTest extends EmulatorCase {

    @Before
    public void showMenu() throws Exception {
        menu.showMenu();
        shown(ScreenManager.class);
    }

    //.. taps the middle of row i of a menu of n rows, where the menu draws it
    void tap(int i, int n) {
        int row = 2 * GameText.fontBoldLarge.getHeight();
        // row i's middle, with the rows centred; for a large font 20 px high, row is 40 and row 2
        // of 4 is at (400 - 160) / 2 + 80 + 20 = 220
        menu.pointerReleased(menu.getWidth() / 2, (menu.getHeight() - n * row) / 2 + i * row + row / 2);
    }

    @Test
    public void theSplashEndsInTheMenuWithLevelOneOpen() {
        assertEquals(Arrays.asList("Play", "More Apps", "Option", "Exit"), drawn(menu::paint));
        // level 1 is opened by ScreenManager whatever was saved
        assertTrue(SaveData.levelStates[0]);
    }

    @Test
    public void optionHelpShowsTheHelpAndBackReturns() throws Exception {
        // Option, row 2 of 4, turns the menu into the two-row sub menu
        tap(2, 4);
        assertEquals(Arrays.asList("About", "Help"), drawn(menu::paint));
        tap(1, 2);
        HelpCanvas help = shown(HelpCanvas.class);
        assertTrue(String.join(" ", drawn(help::paint)).contains("Unlock the door to get the next level."));
        // the bottom-right corner is the help screen's back button
        help.pointerPressed(help.getWidth() - 5, help.getHeight() - 5);
        help.pointerReleased(help.getWidth() - 5, help.getHeight() - 5);
        assertEquals(Arrays.asList("Play", "More Apps", "Option", "Exit"), drawn(shown(ScreenManager.class)::paint));
    }

    @Test
    public void optionAboutShowsTheRateText() throws Exception {
        tap(2, 4);
        tap(0, 2);
        assertEquals("Rate it in the store, or suggest to make it better.",
                String.join(" ", drawn(shown(HelpCanvas.class)::paint)));
    }

    @Test
    public void subMenuBackReturnsToTheMenu() {
        tap(2, 4);
        // the sub menu's back button is in the bottom-right corner, inside the button image's
        // bounds
        menu.pointerReleased(menu.getWidth() - 5, menu.getHeight() - 5);
        assertEquals(Arrays.asList("Play", "More Apps", "Option", "Exit"), drawn(menu::paint));
    }

    @Test
    public void moreAppsOpensTheInfoUrl() {
        // the list is shared by every test, so it is emptied before the tap
        platformRequests.clear();
        tap(1, 4);
        // the URL is the jad's MIDlet-Info-URL, which ScreenManager hands to platformRequest
        assertEquals(Arrays.asList("http://localhost/"), platformRequests);
    }

    @Test
    public void exitEndsTheMidlet() {
        tap(3, 4);
        // destroyed holds the context the proxy caught from notifyDestroyed
        assertSame(midlet, destroyed.getMIDlet());
        // the emulator never got the notice, so the game is put back for the tests after this one
        MIDletBridge.registerMIDletContext(destroyed);
    }

    @Test
    public void savedProgressIsLoadedBack() {
        // the levels as they were, to put back when the test ends
        boolean[] before = SaveData.levelStates.clone(), saved = new boolean[100];
        saved[0] = saved[41] = saved[99] = true;
        menu.saveData.saveSettings(true, 0, saved);
        // cleared in memory, so equal arrays after loading come from the store alone
        Arrays.fill(SaveData.levelStates, false);
        menu.saveData.loadSettings();
        assertArrayEquals(saved, SaveData.levelStates);
        // both the store and the array are put back, since later tests read the level states
        menu.saveData.saveSettings(true, 0, before);
        System.arraycopy(before, 0, SaveData.levelStates, 0, 100);
    }
}
