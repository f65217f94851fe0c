package app;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

//.. a scrolling text panel: the text is cut into lines that fit the width in GameText.fontPlain
final class HelpPanel
{
    private Vector lines = new Vector();

    private int visibleLines;

    private int topLine = 0;

    HelpPanel(String text, int width, int height)
    {
        Font font = GameText.fontPlain;
        visibleLines = height / font.getHeight();
        String line = "";
        int start = 0;
        //.. words are added while the line still fits; a word wider than the width is cut
        while (start < text.length())
        {
            int end = text.indexOf(' ', start);
            if (end < 0)
                end = text.length();
            String word = text.substring(start, end);
            start = end + 1;
            if (word.length() == 0)
                continue;
            String joined = line.length() == 0 ? word : line + " " + word;
            if (font.stringWidth(joined) <= width)
            {
                line = joined;
                continue;
            }
            if (line.length() > 0)
                lines.addElement(line);
            while (font.stringWidth(word) > width && word.length() > 1)
            {
                int n = word.length() - 1;
                while (n > 1 && font.stringWidth(word.substring(0, n)) > width)
                    n--;
                lines.addElement(word.substring(0, n));
                word = word.substring(n);
            }
            line = word;
        }
        if (line.length() > 0)
            lines.addElement(line);
    }

    //.. draws the lines that fit in white, from the top line on; the caller sets GameText.fontPlain
    final void draw(Graphics g)
    {
        g.setColor(255, 255, 255);
        int h = GameText.fontPlain.getHeight();
        for (int i = 0; i < visibleLines && topLine + i < lines.size(); i++)
        {
            g.drawString((String) lines.elementAt(topLine + i), 0, i * h, Graphics.LEFT | Graphics.TOP);
        }
    }

    //.. -1 scrolls up a line, -2 down a line, until the last line is the top one
    final void handleKey(int keyCode)
    {
        if (keyCode == -1 && topLine > 0)
            topLine--;
        else if (keyCode == -2 && topLine < lines.size() - 1)
            topLine++;
    }
}
