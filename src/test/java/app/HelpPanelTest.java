/*
 * Checks HelpCanvas's wrapping and scrolling by the strings its paint draws: a long text must fill
 * exactly one page of lines that each fit the width, with no word lost or split. Drags and a key
 * then move the page, and a one-character text shows the fallback line.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class HelpPanelTest extends EmulatorCase {

    @Test
    public void longTextWrapsToTheWidthAndDragsScrollIt() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++)
            text.append("word").append(i).append(' ');
        HelpCanvas help = new HelpCanvas(null);
        help.loadHelp(text.toString());
        List<String> lines = drawn(help::paint);
        // 300 words exceed a page, so the lines drawn are all that fit above the back button
        assertEquals((help.getHeight() - Images.backButtonImage.getHeight()) / GameText.fontPlain.getHeight(), lines.size());
        //.. each line fits, and the next line's first word would not have
        for (int i = 0; i < lines.size(); i++)
            assertTrue(lines.get(i), GameText.fontPlain.stringWidth(lines.get(i)) <= help.getWidth() && (i + 1 == lines.size()
                    || GameText.fontPlain.stringWidth(lines.get(i) + " " + lines.get(i + 1).split(" ")[0]) > help.getWidth()));
        // the lines joined by spaces are the text's start, so the wrap loses and splits no word
        assertTrue(text.toString().startsWith(String.join(" ", lines) + " "));

        help.pointerPressed(100, 200);
        // a 10 px downward drag moves the text up one line
        help.pointerDragged(100, 210);
        assertEquals(lines.subList(1, lines.size()), drawn(help::paint).subList(0, lines.size() - 1));
        help.pointerDragged(100, 190);
        help.keyPressed(53);
        // the upward drag and key 53 bring back the first page
        assertEquals(lines, drawn(help::paint));
        for (int i = 0; i < 300; i++)
            help.pointerDragged(100, 210);
        List<String> end = drawn(help::paint);
        // 300 drags run past the end and stop with only the last line on top
        assertEquals(1, end.size());
        assertTrue(end.get(0), text.toString().endsWith(" " + end.get(0) + " "));
    }

    @Test
    public void oneCharacterShowsTheFallback() {
        HelpCanvas help = new HelpCanvas(null);
        help.loadHelp("x");
        assertEquals(Arrays.asList("No Help file found"), drawn(help::paint));
    }
}
