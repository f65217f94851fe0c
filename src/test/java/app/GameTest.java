/*
 * Drives the level grid and the levels through the same calls a player's taps reach: grid() taps
 * Play on the menu, play() unlocks a level, pages the grid to it and taps its tile, and tap sends
 * a press and then a release. The tests share the one emulator run and the static
 * SaveData.levelStates, so a test that locks or unlocks a level changes what later tests see;
 * tests that depend on a level's state set it first. Frames are painted by direct paint calls in
 * place of the level's timer, which keeps each step under the test's control.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

//.. the level grid and the levels, played from the main menu's Play as a player does
public class GameTest extends EmulatorCase {

    /**
     * paints go to an off-screen image of the emulator screen's size, 240x400, so a frame is
     * really drawn without touching the display
     */
    static final Graphics screen = Image.createImage(240, 400).getGraphics();

    /**
     * a whole tap: the press comes before the release, in the order the device sends them
     */
    static void tap(GameCanvas game, int x, int y) {
        game.pointerPressed(x, y);
        game.pointerReleased(x, y);
    }

    //.. Play in the main menu, then the grid
    static GameCanvas2 grid() throws Exception {
        menu.showMenu();
        // the same row height and centring as ScreenManager's layout, with Play as row 0 of 4; for
        // a large font 20 px high, row is 40, the menu top is (400 - 160) / 2 = 120, and the tap
        // lands at y 140
        int row = 2 * GameText.fontBoldLarge.getHeight();
        menu.pointerReleased(menu.getWidth() / 2, (menu.getHeight() - 4 * row) / 2 + row / 2);
        GameCanvas2 grid = shown(GameCanvas2.class);
        // the grid is painted once before it is tapped, as the display would paint it
        grid.paint(screen);
        return grid;
    }

    //.. taps the tile of a level on the shown page: 3 columns, 4 rows, 10 px apart, centred
    static void tapTile(GameCanvas2 grid, int level) {
        int w = Images.unlockedLevelImage.getWidth() + 10, h = Images.unlockedLevelImage.getHeight() + 10;
        // the tile's index on its page; level 13 is index 0 of the second page, level 14 index 1
        int i = (level - 1) % 12;
        // the middle of the tile: the page margin, plus 5, plus whole cells, plus half a cell,
        // less the 5 px gap; for a 60 px wide image, w is 70 and column 1 gives 15 + 5 + 70 + 35 -
        // 5 = 120
        grid.pointerReleased((240 - 3 * w) / 2 + 5 + (i % 3) * w + w / 2 - 5, (400 - 4 * h) / 2 + 5 + (i / 3) * h + h / 2 - 5);
    }

    static void nextPage(GameCanvas2 grid) {
        // the next arrow sits on the right edge at half height; the grid is painted again so the
        // new page is drawn
        grid.pointerReleased(240 - Images.nextImage.getWidth() / 2, 200);
        grid.paint(screen);
    }

    //.. unlocks a level and starts it from its tile
    static GameCanvas play(int level) throws Exception {
        // unlocked first, or the grid would refuse the tile
        SaveData.levelStates[level - 1] = true;
        GameCanvas2 grid = grid();
        // one page per 12 levels before it: level 13 needs 1 page, level 100 needs 8
        for (int page = 0; page < (level - 1) / 12; page++)
            nextPage(grid);
        tapTile(grid, level);
        GameCanvas game = shown(GameCanvas.class);
        // checks that the tile started the level that was tapped, not another
        assertEquals(level, game.level);
        return game;
    }

    //.. paints frames, as the level's timer does, until the screen shows a text
    static void paintUntil(GameCanvas game, String text) {
        // up to 1000 frames; drawn() paints a frame as well, so each turn steps the level twice
        for (int i = 0; i < 1000 && !drawn(game::paint).contains(text); i++)
            game.paint(screen);
        assertTrue(drawn(game::paint).contains(text));
    }

    @Test
    public void theGridPagesRefusesLockedTilesAndGoesBack() throws Exception {
        // level 3 is locked, so its tile must leave the same grid on screen
        SaveData.levelStates[2] = false;
        GameCanvas2 grid = grid();
        tapTile(grid, 3);
        assertSame(grid, shown(GameCanvas2.class));
        // level 13 is opened so the second page can be played from after the grid returns to the
        // menu
        SaveData.levelStates[12] = true;
        nextPage(grid);
        assertTrue(drawn(grid::paint).contains("13"));
        grid.pointerReleased(Images.prevImage.getWidth() / 2, 200);
        assertTrue(drawn(grid::paint).contains("1"));
        // the bottom-right corner leaves the grid for the menu, and play(13) then enters it again
        // from Play
        grid.pointerReleased(235, 395);
        shown(ScreenManager.class);
        assertEquals(13, play(13).level);
    }

    @Test
    public void levelOneOpensByTheHandleAndNextStartsLevelTwoSaved() throws Exception {
        // level 2 is locked first, so only finishing level 1 can open it
        SaveData.levelStates[1] = false;
        GameCanvas game = play(1);
        tap(game, 180, 190);
        assertTrue(game.done);
        // the completion dialog is shown over some frames, so its text is waited for before its
        // buttons are tapped
        paintUntil(game, GameText.levelCompletedText);
        tap(game, 20 + Images.levelCompleteFrames[0].getWidth() / 2, 200 + 3 * Images.levelCompleteFrames[0].getHeight() / 2);
        assertEquals(2, game.level);
        // the finished level's next one is opened in memory
        assertTrue(SaveData.levelStates[1]);
        // cleared in memory and read back from the store: true again means the unlock was saved,
        // not only set
        SaveData.levelStates[1] = false;
        menu.saveData.loadSettings();
        assertTrue(SaveData.levelStates[1]);
    }

    //.. the keypad's 33 px keys: 7 8 9 / 4 5 6 / 1 2 3 / 0 and the confirm button
    static void key(GameCanvas game, int digit) {
        // maps a digit to its place on the 3-wide keypad, row by row from the top; digit 1 gives
        // (2 - 0) * 3 + 0 = 6, row 2 column 0, digit 9 gives 2, row 0 column 2, and 0 gives 9, row
        // 3 column 0
        int i = digit == 0 ? 9 : (2 - (digit - 1) / 3) * 3 + (digit - 1) % 3;
        tap(game, 146 + (i % 3) * 33, 162 + (i / 3) * 33);
    }

    @Test
    public void theKeypadOpensOnTheRightCodeAndClearsAWrongOneAndTakesNoBorder() throws Exception {
        GameCanvas game = play(2);
        tap(game, 240 / 5 + 10, 400 / 4 + 10);
        // frames are painted so the level's animation runs on before the keys are tapped
        for (int i = 0; i < 100; i++)
            game.paint(screen);
        key(game, 9);
        key(game, 9);
        tap(game, 200, 260);
        // the wrong code 99 leaves the level unsolved
        assertFalse(game.done);
        key(game, 0);
        tap(game, 163, 200);
        for (int digit : new int[] {3, 5, 5})
            key(game, digit);
        tap(game, 200, 260);
        // 355 after the 0 solves the level
        assertTrue(game.done);
    }

    @Test
    public void levelsLoadTheActionImagesTheyNameAndTurnAboutAnyPivot() throws Exception {
        // the canvas is made but never shown, so each level is set up and checked without the grid
        GameCanvas game = new GameCanvas(new GameCanvas2(menu));
        game.level = 34;
        game.initGame();
        assertTrue(game.images[2] != null);
        game.level = 9;
        game.initGame();
        // level 9 leaves the first image slot empty where level 34 fills the third
        assertTrue(game.images[0] == null);
        // the call has no assertion; the test fails only if rotating about the corner pivot throws
        GameCanvas.rotateImage(Image.createImage(20, 10), 0, 0, 90, false);
    }

    @Test
    public void thePauseMenuResumesRetriesAndGoesHome() throws Exception {
        GameCanvas game = play(1);
        // the pause menu's three buttons are one frame wide and 10 px apart, from x 35
        int w = Images.pauseMenuFrames[0].getWidth();
        tap(game, 235, 395);
        // a tap on the level while paused must not solve it
        tap(game, 180, 190);
        assertFalse(game.done);
        // Resume, after which the same tap solves the level
        tap(game, 35 + w / 2, 200);
        tap(game, 180, 190);
        assertTrue(game.done);
        tap(game, 235, 395);
        // Retry clears done and keeps the level
        tap(game, 45 + w + w / 2, 200);
        assertFalse(game.done);
        assertEquals(1, game.level);
        tap(game, 235, 395);
        // Home, the third button, returns to the menu
        tap(game, 55 + 2 * w + w / 2, 200);
        shown(ScreenManager.class);
    }

    @Test
    public void levelSeventySevenOpensOnItsPattern() throws Exception {
        GameCanvas game = play(77);
        // the pattern is a 3x3 grid of 60 px cells centred on the screen, 20 px below the centre
        int cell = 60;
        for (int i : new int[] {0, 2, 3, 5, 6, 7, 8})
            tap(game, 120 - 3 * cell / 2 + (i % 3) * cell + cell / 2, 200 - 3 * cell / 2 + 20 + (i / 3) * cell + cell / 2);
        // done is set by the paint, where the tick's win check runs, not by the taps
        game.paint(screen);
        assertTrue(game.done);
    }

    @Test
    public void levelFiftyFiveOpensOneCellATap() throws Exception {
        GameCanvas game = play(55);
        tap(game, 120, 200);
        // 60 frames let the level's opening run before its first cell is tapped
        for (int i = 0; i < 60; i++)
            game.paint(screen);
        tap(game, 30 + 22, 110 + 22);
        // one tap holds the first button and only that one
        assertEquals(1, game.count);
        assertTrue(game.buttonHeld[0]);
        assertFalse(game.buttonHeld[1]);
    }

    @Test
    public void levelEightyTakesTheSideArrowsWhereTheyAreDrawn() throws Exception {
        GameCanvas game = play(80);
        // the arrows' row: 30 px below the middle of the screen plus a sixth of the image's height
        int y = 400 / 2 + 30 + Images.randomImage136.getHeight() / 6;
        tap(game, 10, y);
        tap(game, 230, y);
        // each tap on an arrow enters one digit
        assertEquals(2, game.inputIndex);
        assertEquals(2, game.enteredDigits[0]);
        assertEquals(3, game.enteredDigits[1]);
    }

    @Test
    public void levelHundredEndsInTheGameCompletedDialog() throws Exception {
        int w = Images.gameCompleteFrames[0].getWidth(), y = 200 + Images.gameCompleteFrames[0].getHeight() * 3 / 2 - 15;
        GameCanvas game = play(100);
        // done is set directly, so the dialog is reached without solving level 100
        game.done = true;
        paintUntil(game, GameText.gameCompletedText);
        // the first button starts the game again at level 1
        tap(game, 20 + w / 2, y);
        assertEquals(1, game.level);
        game = play(100);
        game.done = true;
        paintUntil(game, GameText.gameCompletedText);
        // the third button goes back to the menu
        tap(game, 120 + w + w / 2, y);
        shown(ScreenManager.class);
    }

    @Test
    public void everyLevelStartsAndPaints() {
        GameCanvas game = new GameCanvas(new GameCanvas2(menu));
        // both streams are captured, since a level's failure shows up in printed output here, not
        // in a thrown error
        PrintStream out = System.out, err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setOut(new PrintStream(log, true));
        System.setErr(new PrintStream(log, true));
        try {
            for (int level = 1; level <= 100; level++) {
                game.level = level;
                game.initGame();
                game.paint(screen);
                // the message names the level and holds the whole log, so a failure shows which
                // level printed it
                assertFalse("level " + level + ": " + log, log.toString().contains("Exception") || log.toString().contains("error in paint"));
            }
        } finally {
            // restored even when an assertion fails, so later tests print as usual
            System.setOut(out);
            System.setErr(err);
        }
    }
}
