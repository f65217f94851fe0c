/*
 * Holds the game's fonts as static constants and its English strings as static fields that the
 * constructor fills in. The fonts exist as soon as the class loads, but menuItems, subMenuItems
 * and the other texts stay null, and rateText and suggestText stay empty, until a GameText object
 * is built, which TextLoader does on a background thread.
 */
package app;

import javax.microedition.lcdui.Font;

public final class GameText {

    public static final Font fontPlain = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font fontBold = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    /**
     * Requested with the same face, style and size as fontPlain; fontBoldAlt likewise matches
     * fontBold.
     */
    public static final Font fontPlainAlt = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    public static final Font fontBoldAlt = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
    public static final Font fontBoldLarge = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);

    static {
        // the result is not kept
        Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
    }

    public static String rateText = "", suggestText = "";

    static String[] menuItems;
    static String[] subMenuItems;
    public static String levelLabel;
    public static String levelCompletedText;
    public static String gameCompletedText;
    public static String playAgainText;
    public static String helpText;

    /**
     * Each call replaces the shared arrays and strings, so building it again resets them.
     */
    public GameText() {
        rateText = "Rate it in the store, ";
        suggestText = "or suggest to make it better.";

        System.out.println("Langage  111");
        menuItems = new String[4];


        menuItems[0] = "Play";
        menuItems[1] = "More Apps";
        menuItems[2] = "Option";
        menuItems[3] = "Exit";

        System.out.println("Langage  222");
        subMenuItems = new String[2];
        subMenuItems[0] = "About";
        subMenuItems[1] = "Help";

        levelLabel = "Level";
        playAgainText = "Play Again ?";
        levelCompletedText = "Level Completed";
        gameCompletedText = "Game Completed";
        helpText = " >      >     Unlock the door to get the next level. "
                + "To do that,identify the given clue or pinch, poke, "
                + "swipe the onscreeen images to find a way to solve the puzzles."
                + " >      >      >     ";
    }
}
