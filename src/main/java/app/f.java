package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that draws and handles touch for the screens selected by game.j values 77 to 100. All
 * puzzle state lives in the c instance passed to the constructor, so this class reads and writes
 * game's fields directly instead of keeping its own copy.
 */
public final class f extends Canvas
{

    public f(c c1)
    {
        game = c1;
        // Used only to measure text with stringWidth. The labels are drawn with a.e, so centred
        // text lines up exactly only when both fonts give the same widths.
        font = a.a;
    }

    /**
     * Each j value has its own block. A block draws its screen and, for puzzles, sets game.o once
     * the winning state is reached. Most puzzle pieces are skipped while game.o or game.p is set,
     * so a solved screen stops showing its pieces.
     */
    public final void paint(Graphics g)
    {
        if (game.j == 77)
        {
            // Anchor 20 is Graphics.TOP | Graphics.LEFT, so x and y give the image's top-left
            // corner. Anchor 24 is TOP | RIGHT, 3 is HCENTER | VCENTER and 36 is BOTTOM | LEFT, as
            // used further down.
            g.drawImage(game.g[40], getWidth() / 2 - game.g[40].getWidth() / 2, getHeight() / 5 - 3, 20);
            if (!game.o && !game.p)
            {
                if (!game.t[0])
                {
                    // A 3 by 3 grid of g[29]-sized cells, centred on the canvas. For a 240-wide
                    // canvas and a 40-pixel cell, the left edge is 120 - 60 = 60 and the columns
                    // start at 60, 100 and 140. Cell index is col + row * 3, the same index
                    // pointerReleased sets in t.
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                } else
                {
                    // The lit image g[39] is placed using g[29]'s size, so it covers the unlit
                    // cell exactly only if both images have the same dimensions.
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                }
                if (!game.t[1])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                }
                if (!game.t[2])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2, 20);
                }
                if (!game.t[3])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                }
                if (!game.t[4])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                }
                if (!game.t[5])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + game.g[29].getHeight(), 20);
                }
                if (!game.t[6])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2, getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                }
                if (!game.t[7])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                }
                if (!game.t[8])
                {
                    g.drawImage(game.g[29], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[39], getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + 2 * game.g[29].getWidth(), getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + 2 * game.g[29].getHeight(), 20);
                }
            }
            // Winning pattern for this grid. Only this exact mix of set and clear cells counts. No
            // code in this class clears t for j 77, so a cell that has been tapped stays set.
            if (game.t[0] && !game.t[1] && game.t[2] && game.t[3] && !game.t[4] && game.t[5] && game.t[6] && game.t[7] && game.t[8])
            {
                game.o = true;
            }
        }
        if (game.j == 78)
        {
            g.setColor(0x3399ff);
            // Two bars form a cross: a 30 by 5 bar and a 5 by 30 bar. For a 240-wide canvas they
            // span x 105 to 135 and x 117 to 122, meeting near the middle.
            g.fillRect(getWidth() / 2 - 15, getHeight() / 5 + 5, 30, 5);
            g.fillRect(getWidth() / 2 - 3, getHeight() / 5 - 8, 5, 30);
            if (!game.o && !game.p)
            {
                if (!game.t[0])
                {
                    // Same 3 by 3 layout as j 77, but sized by g[41]. g[42] marks a tapped cell
                    // and uses its own size for placement.
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                }
                if (!game.t[1])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                }
                if (!game.t[2])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                }
                if (!game.t[3])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                }
                if (!game.t[4])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                }
                if (!game.t[5])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                }
                if (!game.t[6])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                }
                if (!game.t[7])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                }
                if (!game.t[8])
                {
                    g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                } else
                {
                    g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                }
            }
            // Winning pattern for j 78. Like j 77, tapping only ever sets cells, so any extra tap
            // outside this pattern cannot be undone here.
            if (!game.t[0] && game.t[1] && !game.t[2] && game.t[3] && game.t[4] && game.t[5] && !game.t[6] && game.t[7] && !game.t[8])
            {
                game.o = true;
            }
        }
        if (game.j == 79)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            if (!game.o && !game.p)
            {
                g.drawImage(game.g[60], getWidth() / 2 - game.g[60].getWidth() / 2, getHeight() / 2 - game.g[60].getHeight() / 2, 20);
            }
        }
        if (game.j == 80)
        {
            g.drawImage(game.g[43], getWidth() / 2 - game.g[43].getWidth() / 2, getHeight() - (3 * h.n.getHeight()) / 2, 20);
            g.drawImage(game.g[69], game.E[0] + getWidth() / 2 - game.g[69].getWidth() / 2, (getHeight() - (3 * h.n.getHeight()) / 2) - 2, 20);
            // game.c is painted three times with frames 0, 1 and 2 at three positions: top centre,
            // left middle and right middle. pointerReleased tests taps against these same places,
            // using a third of g[136]'s height as the hit height.
            game.c.setRefPixelPosition(getWidth() / 2 - game.g[136].getWidth() / 2, getHeight() / 6 - 20);
            game.c.setFrame(0);
            game.c.paint(g);
            game.c.setRefPixelPosition(0, getHeight() / 2);
            game.c.setFrame(1);
            game.c.paint(g);
            game.c.setRefPixelPosition(getWidth() - game.g[136].getWidth(), getHeight() / 2);
            game.c.setFrame(2);
            game.c.paint(g);
            // The ten recorded taps in w, filled by pointerReleased, must match this exact
            // sequence of 1, 2 and 3.
            if (game.w[0] == 1 && game.w[1] == 2 && game.w[2] == 2 && game.w[3] == 3 && game.w[4] == 3 && game.w[5] == 1 && game.w[6] == 1 && game.w[7] == 1 && game.w[8] == 3 && game.w[9] == 2)
            {
                game.o = true;
            }
        }
        if (game.j == 81)
        {
            g.setColor(0x3399ff);
            g.fillRect(getWidth() / 2 - 15, getHeight() / 5 + 5, 30, 5);
            g.fillRect(getWidth() / 2 - 3, getHeight() / 5 - 8, 5, 30);
            if (!game.o && !game.p)
            {
                g.drawImage(game.g[44], getWidth() / 2 - game.g[44].getWidth() / 2, getHeight() / 2 - game.g[44].getHeight() / 2, 20);
                // Six digits drawn at fixed pixel positions, with D[i] as the frame.
                // pointerReleased uses fixed rectangles near these same positions to set t[0] to
                // t[5].
                game.a_2.setRefPixelPosition(61, 92);
                game.a_2.setFrame(game.D[0]);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(117, 92);
                game.a_2.setFrame(game.D[1]);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(171, 92);
                game.a_2.setFrame(game.D[2]);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(88, 142);
                game.a_2.setFrame(game.D[3]);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(144, 142);
                game.a_2.setFrame(game.D[4]);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(117, 187);
                game.a_2.setFrame(game.D[5]);
                game.a_2.paint(g);
            }
            game.b.setRefPixelPosition(210, 120);
            game.b.setFrame(9);
            game.b.paint(g);
            // Taps are consumed here, not in pointerReleased. Each set t[i] adds one to D[i] and
            // is cleared, so one tap counts once even if several repaints follow. Values wrap from
            // 9 back to 0.
            for (int i = 0; i < 6; i++)
            {
                if (game.t[i])
                {
                    game.D[i]++;
                    game.t[i] = false;
                    if (game.D[i] > 9)
                    {
                        game.D[i] = 0;
                    }
                }
            }

            // Four sums of 9 over shared digits. For example, D = {2, 4, 3, 5, 4, 2} meets all
            // four: 2+4+3, 5+4, 2+5+2 and 3+4+2.
            if (game.D[0] + game.D[1] + game.D[2] == 9 && game.D[3] + game.D[4] == 9 && game.D[0] + game.D[3] + game.D[5] == 9 && game.D[2] + game.D[4] + game.D[5] == 9)
            {
                game.o = true;
            }
        }
        if (game.j == 82)
        {
            g.drawImage(h.q, getWidth() / 5 + 2, getHeight() / 3, 20);
            g.drawImage(game.g[45], 0, getHeight() / 6 + 10, 20);
            g.drawImage(game.g[49], 0, getHeight() / 6 + 15 + game.g[45].getHeight(), 20);
            g.drawImage(game.g[50], 0, getHeight() / 6 + 20 + 2 * game.g[49].getHeight(), 20);
            g.drawImage(game.g[51], getWidth() - game.g[51].getWidth(), getHeight() / 6 + 10, 20);
            g.drawImage(game.g[52], getWidth() - game.g[52].getWidth(), getHeight() / 6 + 15 + game.g[45].getHeight(), 20);
            g.drawImage(game.g[59], getWidth() - game.g[59].getWidth(), getHeight() / 6 + 20 + 2 * game.g[49].getHeight(), 20);
            if (!game.o && !game.p)
            {
                // A fixed display of digit frames, with 15 by 5 and 5 by 15 bars drawn between
                // them. There is no win check in this block; its release handler only tests the
                // h.q area.
                game.a_2.setRefPixelPosition(90, 100);
                game.a_2.setFrame(9);
                game.a_2.paint(g);
                g.setColor(0x3399ff);
                g.fillRect(110, 110, 15, 5);
                game.a_2.setRefPixelPosition(130, 100);
                game.a_2.setFrame(6);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(90, 140);
                game.a_2.setFrame(1);
                game.a_2.paint(g);
                g.setColor(0x3399ff);
                g.fillRect(110, 150, 15, 5);
                g.fillRect(115, 145, 5, 15);
                game.a_2.setRefPixelPosition(130, 140);
                game.a_2.setFrame(4);
                game.a_2.paint(g);
                game.a_2.setRefPixelPosition(90, 180);
                game.a_2.setFrame(2);
                game.a_2.paint(g);
                g.setColor(0x3399ff);
                g.fillRect(110, 190, 15, 5);
                game.a_2.setRefPixelPosition(130, 180);
                game.a_2.setFrame(3);
                game.a_2.paint(g);
            }
        }
        if (game.j == 83)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            g.drawImage(game.g[65], (getWidth() - game.g[65].getWidth()) - 10, getHeight() / 6, 20);
            g.drawImage(game.g[65], (getWidth() - game.g[65].getWidth()) - 10, getHeight() / 6 + 5 + game.g[65].getHeight(), 20);
            g.drawImage(game.g[65], (getWidth() - game.g[65].getWidth()) - 10, getHeight() / 6 + 10 + 2 * game.g[65].getHeight(), 20);
            g.drawImage(game.g[65], (getWidth() - game.g[65].getWidth()) - 10, getHeight() / 6 + 15 + 3 * game.g[65].getHeight(), 20);
            game.a_2.setRefPixelPosition((getWidth() - game.g[65].getWidth()) - 5, getHeight() / 6 + 10);
            game.a_2.setFrame(9);
            game.a_2.paint(g);
            // The second digit of each pair sits one tenth of g[116]'s width to the right of the
            // first. The same spacing is used for every two-digit value drawn in this class.
            game.a_2.setRefPixelPosition(((getWidth() - game.g[65].getWidth()) - 5) + game.g[116].getWidth() / 10, getHeight() / 6 + 10);
            game.a_2.setFrame(9);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition((getWidth() - game.g[65].getWidth()) - 5, getHeight() / 6 + 15 + game.g[65].getHeight());
            game.a_2.setFrame(8);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition(((getWidth() - game.g[65].getWidth()) - 5) + game.g[116].getWidth() / 10, getHeight() / 6 + 15 + game.g[65].getHeight());
            game.a_2.setFrame(1);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition((getWidth() - game.g[65].getWidth()) - 5, getHeight() / 6 + 20 + 2 * game.g[65].getHeight());
            game.a_2.setFrame(7);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition(((getWidth() - game.g[65].getWidth()) - 5) + game.g[116].getWidth() / 10, getHeight() / 6 + 20 + 2 * game.g[65].getHeight());
            game.a_2.setFrame(2);
            game.a_2.paint(g);
            g.drawImage(game.g[15], (getWidth() - game.g[65].getWidth()) + 5, getHeight() / 6 + 25 + 3 * game.g[65].getHeight(), 20);
        }
        if (game.j == 84)
        {
            g.drawImage(h.q, getWidth() / 5 + 2, getHeight() / 3, 20);
            g.drawImage(game.g[146], 0, getHeight() / 6 + 5, 20);
            g.drawImage(game.g[147], 0, getHeight() / 6 + 5 + game.g[146].getHeight() + 10, 20);
            g.drawImage(game.g[148], 0, getHeight() / 6 + 5 + 2 * game.g[147].getHeight() + 20, 20);
            // x is getWidth() - 85, a fixed distance from the right edge, not derived from
            // g[149]'s width.
            g.drawImage(game.g[149], getWidth() - 85, getHeight() / 5, 20);
        }
        if (game.j == 85)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            if (!game.o && !game.p)
            {
                g.drawImage(game.g[150], getWidth() / 2 - game.g[150].getWidth() / 2, getHeight() / 2 - game.g[150].getHeight() / 2, 20);
            }
        }
        if (game.j == 86)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            if (!game.o && !game.p)
            {
                g.drawImage(game.g[151], getWidth() / 2 - game.g[151].getWidth() / 2, getHeight() / 2 - game.g[151].getHeight() / 2, 20);
            }
        }
        if (game.j == 87)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 30, 20);
            g.setFont(a.e);
            g.setColor(0x9d39ff);
            // The text is centred with font's width of "EXIT", but drawn in a.e.
            g.drawString("EXIT", getWidth() / 2 - font.stringWidth("EXIT") / 2, getHeight() / 5, 20);
            g.drawString("E/7", 10, getHeight() / 3, 20);
            g.drawString("Q/5", getWidth() - 50, getHeight() / 3 + 10, 20);
            g.drawString("O/1", getWidth() - 50, getHeight() / 2, 20);
            g.drawString("X/4", 15, getHeight() / 2 + 20, 20);
            g.drawString("K/2", 10, getHeight() / 5, 20);
            g.drawString("P/8", 40, getHeight() / 3 + 30, 20);
            g.drawString("I/6", getWidth() - 40, getHeight() / 5, 20);
            g.drawString("S/9", 20, getHeight() / 2 + 50, 20);
            g.drawString("Z/5", getWidth() - 40, getHeight() / 2 + 40, 20);
            g.drawString("R/0", 40, getHeight() / 2 + 90, 20);
            g.drawString("M/4", 90, getHeight() / 2 + 90, 20);
            g.drawString("T/3", 140, getHeight() / 2 + 90, 20);
            g.drawString("L/6", 190, getHeight() / 2 + 90, 20);
        }
        if (game.j == 88)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            if (!game.o && !game.p)
            {
                g.drawImage(game.g[152], getWidth() / 2 - game.g[152].getWidth() / 2, getHeight() / 2 - game.g[152].getHeight() / 2, 20);
            }
        }
        if (game.j == 89)
        {
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            g.drawImage(game.g[160], getWidth() / 5, getHeight() / 4 + 20, 20);
            // Rows are spaced by g[157]'s height, even for g[158], g[159] and g[160]. Extra gaps
            // of 10 pixels are added between the groups: +30, +40 and +50.
            g.drawImage(game.g[159], getWidth() / 5, getHeight() / 4 + game.g[157].getHeight() + 30, 20);
            g.drawImage(game.g[159], getWidth() / 5, getHeight() / 4 + 2 * game.g[157].getHeight() + 30, 20);
            g.drawImage(game.g[159], getWidth() / 5, getHeight() / 4 + 3 * game.g[157].getHeight() + 30, 20);
            g.drawImage(game.g[158], getWidth() / 5, getHeight() / 4 + 4 * game.g[157].getHeight() + 40, 20);
            g.drawImage(game.g[158], getWidth() / 5, getHeight() / 4 + 5 * game.g[157].getHeight() + 40, 20);
            g.drawImage(game.g[158], getWidth() / 5, getHeight() / 4 + 6 * game.g[157].getHeight() + 40, 20);
            g.drawImage(game.g[158], getWidth() / 5, getHeight() / 4 + 7 * game.g[157].getHeight() + 40, 20);
            g.drawImage(game.g[157], getWidth() / 5, getHeight() / 4 + 8 * game.g[157].getHeight() + 50, 20);
            g.drawImage(game.g[157], getWidth() / 5, getHeight() / 4 + 9 * game.g[157].getHeight() + 50, 20);
            g.drawImage(game.g[153], 5, (getHeight() - 2 * h.n.getHeight()) - 10, 20);
            g.drawImage(game.g[154], 15 + game.g[153].getWidth(), getHeight() - 2 * h.n.getHeight(), 20);
            g.drawImage(game.g[155], 25 + 2 * game.g[153].getWidth(), (getHeight() - 2 * h.n.getHeight()) - 10, 20);
            g.drawImage(game.g[156], 35 + 3 * game.g[153].getWidth(), getHeight() - 2 * h.n.getHeight(), 20);
        }
        if (game.j == 90)
        {
            // f[0] is rebuilt on every paint from g[105] and D[0] + 90. Anything stored in f[0]
            // earlier, for example by j 92 or 93, is overwritten while j is 90.
            game.f[0] = c.a(game.g[105], game.g[105].getWidth() / 2, game.g[105].getHeight() / 2, game.D[0] + 90, true);
            g.drawImage(game.f[0], getWidth() / 2 - game.f[0].getWidth() / 2, (getHeight() - (3 * h.n.getHeight()) / 2) - 10, 20);
            // The tile grid appears only after game.s is set, which happens in pointerReleased on
            // a tap near the centre.
            if (!game.q && game.s)
            {
                // game.A shifts the whole board left. It drops by 5 per paint until it is no
                // longer positive, giving a slide-in. For example, A = 20 reaches 0 after four
                // paints.
                g.drawImage(game.g[25], (getWidth() / 2 - game.g[25].getWidth() / 2) - game.A, getHeight() / 2 - game.g[25].getHeight() / 2, 20);
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {
                        // 4 by 4 background cells, 45 pixels apart, starting at getWidth()/2 - 90.
                        // Four cells of 45 span 180 pixels, centred on the canvas.
                        g.drawImage(h.A[57], getWidth() / 2 - 90 + col * 45 - game.A, getHeight() / 2 - 90 + row * 45, 20);
                    }
                }

                // pointerReleased ignores taps on the board until A is exactly 0.
                if (game.A > 0)
                {
                    game.A -= 5;
                }
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {

                        // -1 marks the empty cell, which gets a background but no digits.
                        if (game.h_2[row][col] == -1)
                        {
                            continue;
                        }
                        // Values of 10 or more are drawn as two digit frames, value / 10 and value
                        // % 10. For example, 27 gives frames 2 and 7. Single digits are drawn at
                        // +15, roughly centred, instead of +5.
                        if (game.h_2[row][col] >= 10)
                        {
                            game.a_2.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 5 - game.A, getHeight() / 2 - 90 + row * 45 + 15);
                            game.a_2.setFrame(game.h_2[row][col] / 10);
                            game.a_2.paint(g);
                            game.a_2.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + game.g[116].getWidth() / 10 + 5 - game.A, getHeight() / 2 - 90 + row * 45 + 15);
                            game.a_2.setFrame(game.h_2[row][col] % 10);
                            game.a_2.paint(g);
                            continue;
                        }
                        if (game.h_2[row][col] < 10)
                        {
                            game.a_2.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 15 - game.A, getHeight() / 2 - 90 + row * 45 + 15);
                            game.a_2.setFrame(game.h_2[row][col]);
                            game.a_2.paint(g);
                        }
                    }

                }

            }
        }
        if (game.j == 91)
        {
            g.drawImage(game.g[173], getWidth() / 2 - game.g[173].getWidth() / 2, getHeight() / 5, 20);
            if (!game.o && !game.p)
            {
                // Phase one (u) uses the g[41]/g[42] grid. On its pattern, the code moves to phase
                // two (s) and clears all nine t flags, so the second grid starts empty.
                if (game.u)
                {
                    if (!game.t[0])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[1])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[2])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[3])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[4])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[5])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[6])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    if (!game.t[7])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    if (!game.t[8])
                    {
                        g.drawImage(game.g[41], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[42], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    // Pattern that ends phase one. The t reset below must follow the flag swap, or
                    // phase two would start with these cells already set.
                    if (game.t[0] && !game.t[1] && game.t[2] && !game.t[3] && game.t[4] && !game.t[5] && !game.t[6] && game.t[7] && !game.t[8])
                    {
                        game.u = false;
                        game.s = true;
                        for (int i = 0; i < 9; i++)
                        {
                            game.t[i] = false;
                        }

                    }
                }
                if (game.s)
                {
                    if (!game.t[0])
                    {
                        // Phase-two images g[161]/g[162] are placed with g[41]/g[42] sizes, the
                        // same cells pointerReleased tests.
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[1])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[2])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2, 20);
                    }
                    if (!game.t[3])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[4])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[5])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + game.g[42].getHeight(), 20);
                    }
                    if (!game.t[6])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2, getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2, getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    if (!game.t[7])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    if (!game.t[8])
                    {
                        g.drawImage(game.g[161], getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + 2 * game.g[41].getWidth(), getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + 2 * game.g[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(game.g[162], getWidth() / 2 - (3 * game.g[42].getWidth()) / 2 + 2 * game.g[42].getWidth(), getHeight() / 2 - (3 * game.g[42].getHeight()) / 2 + 2 * game.g[42].getHeight(), 20);
                    }
                    // Pattern that ends phase two. s is cleared along with setting o, so this grid
                    // is no longer drawn.
                    if (game.t[0] && game.t[1] && game.t[2] && !game.t[3] && game.t[4] && !game.t[5] && game.t[6] && game.t[7] && game.t[8])
                    {
                        game.o = true;
                        game.s = false;
                    }
                }
            }
        }
        if (game.j == 92)
        {
            g.drawImage(h.A[58], 2, getHeight() / 6 + 10, 20);
            g.setFont(a.e);
            g.setColor(0xFFFFFF);
            g.drawString("Stop", getWidth() - 50, getHeight() / 4, 20);
            g.drawString("Ready", getWidth() - 55, getHeight() / 4 + 45, 20);
            g.drawString("Go", getWidth() - 40, getHeight() / 4 + 90, 20);
            g.drawImage(game.f[0], 14, getHeight() / 6 + 18, 20);
            g.drawImage(game.f[1], 14, getHeight() / 6 + 25 + game.g[42].getHeight(), 20);
            g.drawImage(game.f[2], 14, getHeight() / 6 + 31 + 2 * game.g[42].getHeight(), 20);
            // The test uses ==, so it compares references. f[i] must hold the exact g[...]
            // elements that pointerReleased assigns; an equal but separate Image would not match.
            if (game.f[0] == game.g[162] && game.f[1] == game.g[161] && game.f[2] == game.g[41])
            {
                game.o = true;
            }
        }
        if (game.j == 93)
        {
            if (!game.o && !game.p)
            {
                for (int row = 0; row < 3; row++)
                {
                    for (int col = 0; col < 2; col++)
                    {
                        // Two-column grid, so the index is col + row * 2 (row << 1), giving 0 to
                        // 5. The y position uses getWidth()/3, and the hit test in pointerReleased
                        // does the same, so the two stay in step.
                        g.drawImage(game.f[col + (row << 1)], getWidth() / 2 - game.g[163].getWidth() + col * game.g[163].getWidth(), getWidth() / 3 + 10 + row * game.g[163].getHeight(), 20);
                    }
                }

            }
            g.drawImage(game.g[91], getWidth() / 5, getHeight() / 4 + 20, 20);
            g.drawImage(game.g[118], getWidth() / 5, getHeight() / 4 + 20 + game.g[163].getHeight(), 20);
            g.drawImage(game.g[119], getWidth() / 5, getHeight() / 4 + 20 + 2 * game.g[163].getHeight(), 20);
            // Anchor 24 (TOP | RIGHT) makes x the right edge, so this column ends h.y[0]'s height
            // to the right of getWidth()/5.
            g.drawImage(game.g[119], getWidth() / 5 + h.y[0].getHeight(), getHeight() / 4 + 20, 24);
            g.drawImage(game.g[91], getWidth() / 5 + h.y[0].getHeight(), getHeight() / 4 + 20 + game.g[163].getHeight(), 24);
            g.drawImage(game.g[118], getWidth() / 5 + h.y[0].getHeight(), getHeight() / 4 + 20 + 2 * game.g[163].getHeight(), 24);
            // Winning layout: the top and bottom halves repeat g[164], g[166], g[165]. This is a
            // reference comparison, as in j 92.
            if (game.f[0] == game.g[164] && game.f[1] == game.g[166] && game.f[2] == game.g[165] && game.f[3] == game.g[164] && game.f[4] == game.g[166] && game.f[5] == game.g[165])
            {
                game.o = true;
            }
        }
        if (game.j == 94)
        {
            g.setFont(a.e);
            g.setColor(0x9d39ff);
            g.drawImage(h.q, 15, getHeight() / 3 + 20, 20);
            if (!game.o && !game.p)
            {
                g.drawImage(h.A[59], getWidth() / 2 - h.A[59].getWidth() / 2, getHeight() / 2 - h.A[59].getHeight() / 2, 20);
            }
            g.drawString("Animals", getWidth() / 2 - font.stringWidth("Animals") / 2, getHeight() - (3 * h.n.getHeight()) / 2, 20);
        }
        if (game.j == 95)
        {
            g.drawImage(game.g[167], 0, getHeight() / 2 - game.g[167].getHeight() / 2, 20);
            // d_2 frame 1 is shown once s has been set by the tap at x 10 and y 149 in
            // pointerReleased. Otherwise frame 0 is shown.
            if (game.s)
            {
                game.d_2.setRefPixelPosition(10, getHeight() / 2 - 10);
                game.d_2.setFrame(1);
                game.d_2.paint(g);
            } else
            {
                game.d_2.setRefPixelPosition(10, getHeight() / 2 - 10);
                game.d_2.setFrame(0);
                game.d_2.paint(g);
            }
            // Drawing order t[0] to t[6] runs up the left column, across the top, then down the
            // right column. pointerReleased requires the same order.
            if (!game.t[0])
            {
                g.drawImage(game.g[168], getWidth() / 5, getHeight() / 5 + 2 * game.g[168].getHeight() + 10, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 5, getHeight() / 5 + 2 * game.g[168].getHeight() + 10, 20);
            }
            if (!game.t[1])
            {
                g.drawImage(game.g[168], getWidth() / 5, getHeight() / 5 + game.g[168].getHeight() + 5, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 5, getHeight() / 5 + game.g[168].getHeight() + 5, 20);
            }
            if (!game.t[2])
            {
                g.drawImage(game.g[168], getWidth() / 5, getHeight() / 5, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 5, getHeight() / 5, 20);
            }
            if (!game.t[3])
            {
                g.drawImage(game.g[168], getWidth() / 2 - game.g[168].getWidth() / 2, getHeight() / 10, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 2 - game.g[168].getWidth() / 2, getHeight() / 10, 20);
            }
            if (!game.t[4])
            {
                g.drawImage(game.g[168], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5, 20);
            }
            if (!game.t[5])
            {
                g.drawImage(game.g[168], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5 + game.g[168].getHeight() + 5, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5 + game.g[168].getHeight() + 5, 20);
            }
            if (!game.t[6])
            {
                g.drawImage(game.g[168], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5 + 2 * game.g[168].getHeight() + 10, 20);
            } else
            {
                g.drawImage(game.g[169], getWidth() / 2 + h.y[0].getWidth() / 2, getHeight() / 5 + 2 * game.g[168].getHeight() + 10, 20);
            }
            if (game.t[0] && game.t[1] && game.t[2] && game.t[3] && game.t[4] && game.t[5] && game.t[6])
            {
                game.o = true;
            }
        }
        if (game.j == 96)
        {
            g.drawImage(h.q, getWidth() / 2 - h.q.getWidth() / 2, getHeight() / 5 - 5, 20);
            g.drawImage(h.A[60], 0, getHeight() / 2 - h.A[60].getHeight() / 2, 20);
            // Anchor 24 with x = getWidth() puts the image's right edge on the canvas edge.
            g.drawImage(h.A[61], getWidth(), getHeight() / 2 - h.A[61].getHeight() / 2, 24);
            g.drawImage(h.A[62], getWidth() / 2 - h.A[62].getWidth() / 2, getHeight() - (3 * h.n.getHeight()) / 2, 20);
        }
        if (game.j == 97)
        {
            g.drawImage(h.q, getWidth() / 2 - h.q.getWidth() / 2, getHeight() / 5 - 10, 20);
            g.drawImage(h.A[63], 0, getHeight() / 6, 20);
            g.drawImage(game.g[171], getWidth() / 2 - game.g[171].getWidth() / 2, getHeight() - (3 * h.n.getHeight()) / 2, 20);
        }
        if (game.j == 98)
        {
            g.drawImage(h.A[64], 0, getHeight() - 2 * h.n.getHeight(), 20);
            if (!game.o && !game.p)
            {
                g.drawImage(game.f[0], getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 4 + 12, 20);
                g.drawImage(game.f[2], getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 4 + 12 + h.A[65].getHeight(), 20);
                g.drawImage(game.f[4], getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 4 + 12 + 2 * h.A[65].getHeight(), 20);
                g.drawImage(game.f[1], (getWidth() / 2 - h.y[0].getWidth() / 2) + h.A[65].getWidth(), getHeight() / 4 + 12, 20);
                g.drawImage(game.f[3], (getWidth() / 2 - h.y[0].getWidth() / 2) + h.A[65].getWidth(), getHeight() / 4 + 12 + h.A[65].getHeight(), 20);
                g.drawImage(game.f[5], (getWidth() / 2 - h.y[0].getWidth() / 2) + h.A[65].getWidth(), getHeight() / 4 + 12 + 2 * h.A[65].getHeight(), 20);
            }
            // Winning layout of the six cells that pointerReleased cycles through h.A[65] to
            // h.A[68], compared by reference.
            if (game.f[0] == h.A[67] && game.f[1] == h.A[68] && game.f[2] == h.A[68] && game.f[3] == h.A[67] && game.f[4] == h.A[67] && game.f[5] == h.A[68])
            {
                game.o = true;
            }
        }
        if (game.j == 99)
        {
            // Pieces 0 to 2 are drawn at E - D and pieces 3 to 5 at E + D. Since D only decreases,
            // released pieces keep sliding outward: 0 to 2 to the right, 3 to 5 to the left.
            g.drawImage(h.A[69], game.E[0] - game.D[0] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            g.drawImage(h.A[69], game.E[1] - game.D[1] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            g.drawImage(h.A[69], game.E[2] - game.D[2] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            g.drawImage(h.A[69], game.E[3] + game.D[3] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            g.drawImage(h.A[69], game.E[4] + game.D[4] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            g.drawImage(h.A[69], game.E[5] + game.D[5] + getWidth() / 2 - h.y[0].getWidth() / 2, getHeight() / 2 - h.y[0].getHeight() / 2, 20);
            // Anchor 3 centres game.e on the canvas. Anchor 36 at y = getHeight() puts h.n on the
            // bottom edge.
            g.drawImage(game.e, getWidth() / 2, getHeight() / 2, 3);
            g.drawImage(h.n, 0, getHeight(), 36);
            g.drawImage(game.g[145], 120, getHeight() / 5, 20);
            g.drawImage(game.g[145], 120 + game.g[145].getWidth(), getHeight() / 5, 20);
            g.drawImage(game.g[145], 120 + 2 * game.g[145].getWidth(), getHeight() / 5, 20);
            // f[0] is replaced every paint with g[145] passed through c.a using 180. Anchor 24
            // lines the three copies up leftward from the centre.
            game.f[0] = c.a(game.g[145], game.g[145].getWidth() / 2, game.g[145].getHeight() / 2, 180D, true);
            g.drawImage(game.f[0], getWidth() / 2, getHeight() / 5 - 4, 24);
            g.drawImage(game.f[0], getWidth() / 2 - game.g[145].getWidth(), getHeight() / 5 - 4, 24);
            g.drawImage(game.f[0], getWidth() / 2 - 2 * game.g[145].getWidth(), getHeight() / 5 - 4, 24);
            // While t[i] is set, D[i] drops by 5 each paint. Once it passes -40, on the ninth
            // paint at -45, the piece with the next lower index becomes draggable through v. This
            // runs from t[5] unlocking v[4] down to t[1] unlocking v[0]; t[0] unlocks nothing.
            if (game.t[5])
            {
                game.D[5] -= 5;
                if (game.D[5] < -40)
                {
                    game.v[4] = true;
                }
            }
            if (game.t[4])
            {
                game.D[4] -= 5;
                if (game.D[4] < -40)
                {
                    game.v[3] = true;
                }
            }
            if (game.t[3])
            {
                game.D[3] -= 5;
                if (game.D[3] < -40)
                {
                    game.v[2] = true;
                }
            }
            if (game.t[2])
            {
                game.D[2] -= 5;
                if (game.D[2] < -40)
                {
                    game.v[1] = true;
                }
            }
            if (game.t[1])
            {
                game.D[1] -= 5;
                if (game.D[1] < -40)
                {
                    game.v[0] = true;
                }
            }
            if (game.t[0])
            {
                game.D[0] -= 5;
            }

            // Solved once all six pieces have been released past their thresholds in
            // pointerReleased.
            if (game.t[0] && game.t[1] && game.t[2] && game.t[3] && game.t[4] && game.t[5])
            {
                game.o = true;
            }
        }
        if (game.j == 100)
        {
            if (!game.o && !game.p)
            {
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {
                        // Background cells here start at getHeight()/2 - 15 - 90. The digit pairs
                        // use getHeight()/2 - 90 as their reference point.
                        g.drawImage(h.A[57], getWidth() / 2 - 90 + col * 45, getHeight() / 2 - 15 - 90 + row * 45, 20);
                        if (game.h_2[row][col] == -1)
                        {
                            continue;
                        }
                        // Every non-empty value is drawn as two digits, so a value below 10 shows
                        // a leading 0 frame.
                        game.a_2.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 5, getHeight() / 2 - 90 + row * 45);
                        game.a_2.setFrame(game.h_2[row][col] / 10);
                        game.a_2.paint(g);
                        game.a_2.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + game.g[116].getWidth() / 10 + 5, getHeight() / 2 - 90 + row * 45);
                        game.a_2.setFrame(game.h_2[row][col] % 10);
                        game.a_2.paint(g);
                    }

                }

            }
            game.a_2.setRefPixelPosition(getWidth() / 2 - 20, getHeight() - (3 * h.n.getHeight()) / 2);
            game.a_2.setFrame(2);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition(getWidth() / 2 + game.g[116].getWidth() / 10 - 20, getHeight() - (3 * h.n.getHeight()) / 2);
            game.a_2.setFrame(6);
            game.a_2.paint(g);
            game.a_2.setRefPixelPosition(getWidth() / 2 + (2 * game.g[116].getWidth()) / 10 - 20, getHeight() - (3 * h.n.getHeight()) / 2);
            game.a_2.setFrame(4);
            game.a_2.paint(g);
            // Magic square: every row, column and both diagonals must sum to 264
            if (game.h_2[0][0] + game.h_2[0][1] + game.h_2[0][2] + game.h_2[0][3] == 264 && game.h_2[1][0] + game.h_2[1][1] + game.h_2[1][2] + game.h_2[1][3] == 264 && game.h_2[2][0] + game.h_2[2][1] + game.h_2[2][2] + game.h_2[2][3] == 264 && game.h_2[3][0] + game.h_2[3][1] + game.h_2[3][2] + game.h_2[3][3] == 264 && game.h_2[0][0] + game.h_2[1][0] + game.h_2[2][0] + game.h_2[3][0] == 264 && game.h_2[0][1] + game.h_2[1][1] + game.h_2[2][1] + game.h_2[3][1] == 264 && game.h_2[0][2] + game.h_2[1][2] + game.h_2[2][2] + game.h_2[3][2] == 264 && game.h_2[0][3] + game.h_2[1][3] + game.h_2[2][3] + game.h_2[3][3] == 264 && game.h_2[0][0] + game.h_2[1][1] + game.h_2[2][2] + game.h_2[3][3] == 264 && game.h_2[3][0] + game.h_2[2][1] + game.h_2[1][2] + game.h_2[0][3] == 264)
            {
                game.o = true;
            }
        }
    }

    /**
     * Touch-down on the j 99 screen copies the current offsets E into F. pointerDragged then moves
     * each piece relative to where it was when the touch began, not from 0.
     */
    public final void pointerPressed(int x, int y)
    {
        if (game.j == 99)
        {
            game.F[0] = game.E[0];
            game.F[1] = game.E[1];
            game.F[2] = game.E[2];
            game.F[3] = game.E[3];
            game.F[4] = game.E[4];
            game.F[5] = game.E[5];
        }
    }

    /**
     * A piece follows the pointer only if its v flag is set and the pointer lies inside that
     * piece's current box. The box is h.y[0]'s size, centred vertically, and shifted horizontally
     * by E[i].
     */
    public final void pointerDragged(int x, int y)
    {
        if (game.j == 99)
        {
            if (game.v[0] && (x > game.E[0] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[0] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                // The new offset is the pointer's x minus game.y, added to the offset saved at
                // touch-down.
                game.E[0] = (x - game.y) + game.F[0];
            }
            if (game.v[1] && (x > game.E[1] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[1] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                game.E[1] = (x - game.y) + game.F[1];
            }
            if (game.v[2] && (x > game.E[2] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[2] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                game.E[2] = (x - game.y) + game.F[2];
            }
            if (game.v[3] && (x > game.E[3] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[3] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                game.E[3] = (x - game.y) + game.F[3];
            }
            if (game.v[4] && (x > game.E[4] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[4] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                game.E[4] = (x - game.y) + game.F[4];
            }
            if (game.v[5] && (x > game.E[5] + getWidth() / 2 - h.y[0].getWidth() / 2) && (x < game.E[5] + getWidth() / 2 + h.y[0].getWidth() / 2) && (y > getHeight() / 2 - h.y[0].getHeight() / 2) && (y < getHeight() / 2 + h.y[0].getHeight() / 2))
            {
                game.E[5] = (x - game.y) + game.F[5];
            }
        }
    }

    /**
     * The checks are separate ifs, not else-ifs. If a handler such as c() changes game.j, a later
     * block can also run during the same release.
     */
    public final void pointerReleased(int x, int y)
    {
        if (game.j == 77)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    // Same cell rectangles that paint uses for j 77, with strict bounds, so a tap
                    // exactly on a cell edge hits no cell.
                    if (x > getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + col * game.g[29].getWidth() && x < getWidth() / 2 - (3 * game.g[29].getWidth()) / 2 + (col + 1) * game.g[29].getWidth() && y > getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + row * game.g[29].getHeight() && y < getHeight() / 2 - (3 * game.g[29].getHeight()) / 2 + (row + 1) * game.g[29].getHeight())
                    {
                        game.t[col + row * 3] = true;
                    }
                }

            }
        }
        if (game.j == 78)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    if (x > getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + col * game.g[41].getWidth() && x < getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + (col + 1) * game.g[41].getWidth() && y > getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + row * game.g[41].getHeight() && y < getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + (row + 1) * game.g[41].getHeight())
                    {
                        game.t[col + row * 3] = true;
                    }
                }

            }
        }
        if (game.j == 79)
        {
            // Only a tap inside the h.q area calls b(). Any release on this screen clears r and
            // calls c() whether or not h.q was hit. The same applies to the j 82 to 89, 94, 96 and
            // 97 blocks below.
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 80)
        {
            // Top zone: the width of g[136], centred, with a height of a third of g[136]'s height,
            // starting at getHeight()/6 - 20 as painted.
            if (x > getWidth() / 2 - game.g[136].getWidth() / 2 && x < getWidth() / 2 + game.g[136].getWidth() / 2 && y > getHeight() / 6 - 20 && y < (getHeight() / 6 - 20) + game.g[136].getHeight() / 3)
            {
                // Each hit appends 1, 2 or 3 at w[game.l] and advances l. Paint compares w[0] to
                // w[9] against the winning sequence.
                game.w[game.l] = 1;
                game.l++;
            }
            // Side zones start at the fixed y 162. They line up with the sprites painted at
            // getHeight()/2 only when the height is 324.
            if (x > 0 && x < game.g[136].getWidth() && y > 162 && y < 162 + game.g[136].getHeight() / 3)
            {
                game.w[game.l] = 2;
                game.l++;
            }
            if (x > getWidth() - game.g[136].getWidth() && x < getWidth() && y > 162 && y < 162 + game.g[136].getHeight() / 3)
            {
                game.w[game.l] = 3;
                game.l++;
            }
            // l goes back to 0 only after it passes 10.
            if (game.l > 10)
            {
                game.l = 0;
            }
        }
        if (game.j == 81)
        {
            // Fixed rectangles around the six digits painted at (61, 92) to (117, 187). They only
            // set t; paint does the increment and clears the flag.
            if (x > 52 && x < 87 && y > 93 && y < 130)
            {
                game.t[0] = true;
            }
            if (x > 107 && x < 144 && y > 93 && y < 130)
            {
                game.t[1] = true;
            }
            if (x > 163 && x < 199 && y > 93 && y < 130)
            {
                game.t[2] = true;
            }
            if (x > 81 && x < 116 && y > 140 && y < 179)
            {
                game.t[3] = true;
            }
            if (x > 136 && x < 170 && y > 140 && y < 179)
            {
                game.t[4] = true;
            }
            if (x > 107 && x < 144 && y > 188 && y < 224)
            {
                game.t[5] = true;
            }
        }
        if (game.j == 82)
        {
            if (x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + h.q.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 83)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 84)
        {
            if (x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + h.q.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 85 || game.j == 86)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 87)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 30 && y < getHeight() / 3 + 30 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 88)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 89)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 90)
        {
            // Taps count only after the board is shown (s) and the slide-in has finished (A == 0).
            // The tap must also fall within the 180 by 180 board.
            if (game.s && game.A == 0 && x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > getHeight() / 2 - 90 && y < getHeight() / 2 + 90)
            {
                // Row and column come from game.z and game.y, not from this method's x and y. For
                // example, with a 320-high canvas the board top is 70, and z = 160 gives row (160
                // - 70) / 45 = 2.
                game.B = (game.z - (getHeight() / 2 - 90)) / 45;
                game.C = (game.y - (getWidth() / 2 - 90)) / 45;
                // Only a tile next to the empty cell may slide into it
                if ((game.B == game.m - 1 && game.C == game.n) || (game.B == game.m + 1 && game.C == game.n) || (game.B == game.m && game.C == game.n - 1) || (game.B == game.m && game.C == game.n + 1))
                {
                    // The old empty position must be saved before m and n are moved to the tapped
                    // cell. It is the destination of the tile.
                    int temp_m = game.m;
                    int temp_n = game.n;

                    game.m = game.B;
                    game.n = game.C;


                    // The tapped tile moves into the former empty cell, and the tapped cell
                    // becomes empty (-1). m and n now track it.
                    game.h_2[temp_m][temp_n] = game.h_2[game.B][game.C];
                    game.h_2[game.B][game.C] = -1;
                }
            }
            // A tap near the centre reveals the board. Both axes of the box use h.y[0]'s width.
            if (x > getWidth() / 2 - h.y[0].getWidth() / 2 && x < getWidth() / 2 + h.y[0].getWidth() / 2 && y < getHeight() / 2 + h.y[0].getWidth() / 2 && y > getHeight() / 2 - h.y[0].getWidth() / 2)
            {
                game.s = true;
            }
            // game.x counts cells where h_2 matches i_2. Reaching 16 means every cell matches. It
            // is reset to 0 afterwards because j 92 and 93 also use x as a tap counter.
            for (int row = 0; row < 4; row++)
            {
                for (int col = 0; col < 4; col++)
                {
                    if (game.i_2[row][col] == game.h_2[row][col])
                    {
                        game.x++;
                        if (game.x == 16)
                        {
                            game.o = true;
                            game.s = false;
                        }
                    }
                }

            }
            game.x = 0;
        }
        if (game.j == 91)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    if (x > getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + col * game.g[41].getWidth() && x < getWidth() / 2 - (3 * game.g[41].getWidth()) / 2 + (col + 1) * game.g[41].getWidth() && y > getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + row * game.g[41].getHeight() && y < getHeight() / 2 - (3 * game.g[41].getHeight()) / 2 + (row + 1) * game.g[41].getHeight())
                    {
                        game.t[col + row * 3] = true;
                    }
                }

            }
        }
        if (game.j == 92)
        {
            if (x > 14 && x < 14 + game.g[42].getWidth() && y > getHeight() / 6 + 18 && y < getHeight() / 6 + 18 + game.g[42].getHeight())
            {
                game.x++;
                // Each tap on the top light cycles f[0] through g[41], g[161] and g[162]. For
                // example, taps 1 to 4 give g[41], g[161], g[162], then g[41] again.
                if (game.x % 3 == 1)
                {
                    game.f[0] = game.g[41];
                } else if (game.x % 3 == 2)
                {
                    game.f[0] = game.g[161];
                } else if (game.x % 3 == 0)
                {
                    game.f[0] = game.g[162];
                }
            }

            // The middle light uses counter l and the same order as the top one.
            if (x > 14 && x < 14 + game.g[42].getWidth() && y > getHeight() / 6 + 25 + game.g[42].getHeight() && y < getHeight() / 6 + 25 + 2 * game.g[42].getHeight())
            {
                game.l++;
                if (game.l % 3 == 1)
                {
                    game.f[1] = game.g[41];
                } else if (game.l % 3 == 2)
                {
                    game.f[1] = game.g[161];
                } else if (game.l % 3 == 0)
                {
                    game.f[1] = game.g[162];
                }
            }

            if (x > 14 && x < 14 + game.g[42].getWidth() && y > getHeight() / 6 + 31 + 2 * game.g[42].getHeight() && y < getHeight() / 6 + 31 + 3 * game.g[42].getHeight())
            {
                // The bottom light uses counter k and cycles in the reverse order: g[162], g[161],
                // g[41].
                game.k++;
                if (game.k % 3 == 1)
                {
                    game.f[2] = game.g[162];
                } else if (game.k % 3 == 2)
                {
                    game.f[2] = game.g[161];
                } else if (game.k % 3 == 0)
                {
                    game.f[2] = game.g[41];
                }
            }
        }
        if (game.j == 93)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 2; col++)
                {
                    // Same 2 by 3 cells as painted, with y based on getWidth()/3.
                    if (x > getWidth() / 2 - game.g[163].getWidth() + col * game.g[163].getWidth() && x < getWidth() / 2 - game.g[163].getWidth() + (col + 1) * game.g[163].getWidth() && y > getWidth() / 3 + 10 + row * game.g[163].getHeight() && y < getWidth() / 3 + 10 + (row + 1) * game.g[163].getHeight())
                    {
                        game.t[col + (row << 1)] = true;
                        if (game.t[col + (row << 1)])
                        {
                            // One counter x is shared by all six cells. The image a cell gets
                            // depends on the total number of taps so far, not on how often that
                            // cell was tapped.
                            game.x++;
                            if (game.x % 3 == 1)
                            {
                                game.f[col + (row << 1)] = game.g[164];
                            } else if (game.x % 3 == 2)
                            {
                                game.f[col + (row << 1)] = game.g[165];
                            } else if (game.x % 3 == 0)
                            {
                                game.f[col + (row << 1)] = game.g[166];
                            }


                        }
                    }
                }


            }

        }
        if (game.j == 94)
        {
            if (x > 15 && x < 15 + h.q.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 95)
        {
            // The switch zone is half of g[170]'s width at a fixed y of 149. Tapping it sets s,
            // which the first cell requires.
            if (x > 10 && x < 10 + game.g[170].getWidth() / 2 && y > 149 && y < 149 + game.g[170].getHeight())
            {
                game.s = true;
            }
            // Each cell can light only after the one before it. Because the tests run in order
            // within one release, a cell lit here can satisfy the next cell's precondition
            // straight away if the zones overlap.
            if (game.s && x > getWidth() / 5 && x < getWidth() / 5 + game.g[168].getWidth() && y > getHeight() / 5 + 2 * game.g[168].getHeight() + 10 && y < getHeight() / 5 + 3 * game.g[168].getHeight() + 10)
            {
                game.t[0] = true;
            }
            if (game.t[0] && x > getWidth() / 5 && x < getWidth() / 5 + game.g[168].getWidth() && y > getHeight() / 5 + game.g[168].getHeight() + 5 && y < getHeight() / 5 + 2 * game.g[168].getHeight() + 5)
            {
                game.t[1] = true;
            }
            if (game.t[1] && x > getWidth() / 5 && x < getWidth() / 5 + game.g[168].getWidth() && y > getHeight() / 5 && y < getHeight() / 5 + game.g[168].getHeight())
            {
                game.t[2] = true;
            }
            if (game.t[2] && x > getWidth() / 2 - game.g[168].getWidth() / 2 && x < getWidth() / 2 + game.g[168].getWidth() / 2 && y > getHeight() / 10 && y < getHeight() / 10 + game.g[168].getHeight())
            {
                game.t[3] = true;
            }
            if (game.t[3] && x > getWidth() / 2 + h.y[0].getWidth() / 2 && x < getWidth() / 2 + h.y[0].getWidth() / 2 + game.g[168].getWidth() && y > getHeight() / 5 && y < getHeight() / 5 + game.g[168].getHeight())
            {
                game.t[4] = true;
            }
            if (game.t[4] && x > getWidth() / 2 + h.y[0].getWidth() / 2 && x < getWidth() / 2 + h.y[0].getWidth() / 2 + game.g[168].getWidth() && y > getHeight() / 5 + game.g[168].getHeight() + 5 && y < getHeight() / 5 + 2 * game.g[168].getHeight() + 5)
            {
                game.t[5] = true;
            }
            if (game.t[5] && x > getWidth() / 2 + h.y[0].getWidth() / 2 && x < getWidth() / 2 + h.y[0].getWidth() / 2 + game.g[168].getWidth() && y > getHeight() / 5 + 2 * game.g[168].getHeight() + 10 && y < getHeight() / 5 + 3 * game.g[168].getHeight() + 10)
            {
                game.t[6] = true;
            }
        }
        if (game.j == 96)
        {
            if (x > getWidth() / 2 - h.q.getWidth() / 2 && x < getWidth() / 2 + h.q.getWidth() / 2 && y > getHeight() / 5 - 5 && y < (getHeight() / 5 - 5) + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 97)
        {
            if (x > getWidth() / 2 - h.q.getWidth() / 2 && x < getWidth() / 2 + h.q.getWidth() / 2 && y > getHeight() / 5 - 10 && y < (getHeight() / 5 - 10) + h.q.getHeight())
            {
                game.b();
            }
            game.r = false;
            game.c();
        }
        if (game.j == 98)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 2; col++)
                {
                    // Cells are h.A[65]-sized, in two columns starting at getWidth()/2 -
                    // h.y[0].getWidth()/2, matching the paint layout.
                    if (x > getWidth() / 2 - h.y[0].getWidth() / 2 + col * h.A[65].getWidth() && x < getWidth() / 2 - h.y[0].getWidth() / 2 + (col + 1) * h.A[65].getWidth() && y > getHeight() / 4 + 12 + row * h.A[65].getHeight() && y < getHeight() / 4 + 12 + (row + 1) * h.A[65].getHeight())
                    {
                        // D counts taps per cell, and D % 4 picks the image. For example, tap 1
                        // gives h.A[66], 2 gives A[67], 3 gives A[68] and 4 gives A[65].
                        game.D[col + (row << 1)]++;
                        if (game.D[col + (row << 1)] % 4 == 0)
                        {
                            game.f[col + (row << 1)] = h.A[65];
                        } else if (game.D[col + (row << 1)] % 4 == 1)
                        {
                            game.f[col + (row << 1)] = h.A[66];
                        } else if (game.D[col + (row << 1)] % 4 == 2)
                        {
                            game.f[col + (row << 1)] = h.A[67];
                        } else if (game.D[col + (row << 1)] % 4 == 3)
                        {
                            game.f[col + (row << 1)] = h.A[68];
                        }
                    }
                }


            }

        }
        if (game.j == 99)
        {
            // On release, a piece counts as moved once it is more than 20 pixels out: to the right
            // for 0 to 2 and to the left for 3 to 5. Otherwise its offset snaps back to 0. A set t
            // is never cleared here.
            if (game.E[0] > 20)
            {
                game.t[0] = true;
            } else
            {
                game.E[0] = 0;
            }
            if (game.E[1] > 20)
            {
                game.t[1] = true;
            } else
            {
                game.E[1] = 0;
            }
            if (game.E[2] > 20)
            {
                game.t[2] = true;
            } else
            {
                game.E[2] = 0;
            }
            if (game.E[3] < -20)
            {
                game.t[3] = true;
            } else
            {
                game.E[3] = 0;
            }
            if (game.E[4] < -20)
            {
                game.t[4] = true;
            } else
            {
                game.E[4] = 0;
            }
            if (game.E[5] < -20)
            {
                game.t[5] = true;
            } else
            {
                game.E[5] = 0;
            }

        }
        if (game.j == 100)
        {
            if (x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > (getHeight() / 2 - 15) - 90 && y < (getHeight() / 2 - 15) + 90)
            {
                // As in j 90, row and column come from game.z and game.y, with the board top
                // raised by 15. For example, with a 320-high canvas the top is 55, and z = 100
                // gives row (100 - 55) / 45 = 1.
                game.B = (game.z - ((getHeight() / 2 - 15) - 90)) / 45;
                game.C = (game.y - (getWidth() / 2 - 90)) / 45;

                // The tapped cell's values in h_2 and i_2 are exchanged, so tapping the same cell
                // again restores both.
                int temp = game.h_2[game.B][game.C];
                game.h_2[game.B][game.C] = game.i_2[game.B][game.C];
                game.i_2[game.B][game.C] = temp;
            }
        }
    }

    /**
     * The shared game state passed to the constructor. Every branch reads and writes it.
     */
    private c game;
    /**
     * Measuring font only, taken from a.a; it is never set on the Graphics.
     */
    private Font font;
}
