/*
 * Draws a set of puzzle screens and turns touches into changes of shared game state, with paint
 * both rendering each screen and judging whether it is solved. Input mostly flows one way: the
 * pointer handlers mark cells, advance counters, swap images or move offsets in the GameCanvas
 * object, and the next paint reads those fields, draws the result and sets done when the winning
 * layout is present. Some levels also consume input inside paint: level 81 turns a marked cell
 * into a digit step, and level 99 slides released pieces a little on every frame. Level 99 needs
 * pointerPressed to run before pointerDragged so that drags start from saved offsets. The keypad
 * screens pass the rest of each touch to state.toggleKeypad and state.handleKeypadTouch.
 */
package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Canvas that draws and handles touch for the screens selected by state.level values 77 to 100. All
 * puzzle state lives in the GameCanvas instance passed to the constructor, so this class reads and writes
 * state's fields directly instead of keeping its own copy.
 */
public final class f extends Canvas
{

    /**
     * Only stores references; nothing is loaded here. Every level block in paint dereferences
     * state.images, the sprites and the Images statics without null checks, so these must be
     * filled before the first paint.
     */
    public f(GameCanvas gameCanvas)
    {
        // The reference is kept, not copied, so a field written here is seen at once by the
        // GameCanvas and by any later paint or pointer call.
        state = gameCanvas;
        // Used only to measure text with stringWidth. The labels are drawn with GameText.fontBoldLarge, so centred
        // text lines up exactly only when both fonts give the same widths.
        font = GameText.fontPlain;
    }

    /**
     * Each level has its own block. A block draws its screen and, for puzzles, sets state.done once
     * the winning state is reached. Most puzzle pieces are skipped while state.done or state.isGameOver is set,
     * so a solved screen stops showing its pieces.
     */
    public final void paint(Graphics g)
    {
        // Each level is an independent if. No paint block changes state.level, so exactly one
        // block runs for a level in this range and none runs for any other value.
        if (state.level == 77)
        {
            // Anchor 20 is TOP | LEFT in MIDP Graphics, so x and y give the image's top-left
            // corner. Subtracting half the width centres images[40] horizontally. Most drawImage
            // calls in this class use this anchor and centre images the same way.
            g.drawImage(state.images[40], getWidth() / 2 - state.images[40].getWidth() / 2, getHeight() / 5 - 3, 20);
            // The guard hides only the grid. The win test below sits outside it and runs on every
            // paint, even after done is set.
            if (!state.done && !state.isGameOver)
            {
                // Each of the nine cells repeats one pattern: the unlit image when its flag is
                // clear, the lit one when set, offset by 0, 1 or 2 cell widths across and 0, 1 or
                // 2 cell heights down.
                if (!state.cellSelected[0])
                {
                    // A 3 by 3 grid of images[29]-sized cells, centred on the canvas. For a 240-wide
                    // canvas and a 40-pixel cell, the left edge is 120 - 60 = 60 and the columns
                    // start at 60, 100 and 140. Cell index is col + row * 3, the same index
                    // pointerReleased sets in cellSelected.
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                } else
                {
                    // The lit image images[39] is placed using images[29]'s size, so it covers the unlit
                    // cell exactly only if both images have the same dimensions.
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                }
                // Cell 1 is one cell width right of the grid's left edge. With a 240 by 320 canvas
                // and a 40-pixel cell, it sits at (100, 100).
                if (!state.cellSelected[1])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                }
                // Cell 2 closes the top row, two cell widths in. With the same sizes it sits at
                // (140, 100).
                if (!state.cellSelected[2])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2, 20);
                }
                // Cell 3 starts the middle row, one cell height below the top row. With a 40-high
                // cell that is y 140.
                if (!state.cellSelected[3])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                }
                // Cell 4 is the centre cell. With a 240 by 320 canvas and 40-pixel cells it sits
                // at (100, 140), and its box spans x 100 to 140.
                if (!state.cellSelected[4])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                }
                if (!state.cellSelected[5])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + state.images[29].getHeight(), 20);
                }
                // Cells 6 to 8 form the bottom row, two cell heights below the top row. With a
                // 40-high cell that is y 180.
                if (!state.cellSelected[6])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2, getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                }
                if (!state.cellSelected[7])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                }
                if (!state.cellSelected[8])
                {
                    g.drawImage(state.images[29], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[39], getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + 2 * state.images[29].getWidth(), getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + 2 * state.images[29].getHeight(), 20);
                }
            }
            // Winning pattern for this grid. Only this exact mix of set and clear cells counts. No
            // code in this class clears cellSelected for level 77, so a cell that has been tapped stays set.
            if (state.cellSelected[0] && !state.cellSelected[1] && state.cellSelected[2] && state.cellSelected[3] && !state.cellSelected[4] && state.cellSelected[5] && state.cellSelected[6] && state.cellSelected[7] && state.cellSelected[8])
            {
                // This class never sets done back to false, so once the pattern appears the level
                // stays solved even if later taps change the cells.
                state.done = true;
            }
        }
        // Two filled bars form a cross. The horizontal bar spans y getHeight()/5 + 5 to + 10, and
        // the vertical bar spans y getHeight()/5 - 8 to + 22. Their overlap therefore lies near
        // the vertical bar's middle, at about x getWidth()/2 - 3 to + 2.
        if (state.level == 78)
        {
            // The colour is an RGB value on the Graphics object. It stays in effect for every
            // later fill and string in this paint until another setColor call.
            g.setColor(0x3399ff);
            g.fillRect(getWidth() / 2 - 15, getHeight() / 5 + 5, 30, 5);
            g.fillRect(getWidth() / 2 - 3, getHeight() / 5 - 8, 5, 30);
            if (!state.done && !state.isGameOver)
            {
                if (!state.cellSelected[0])
                {
                    // Same 3 by 3 layout as level 77, but sized by images[41]. images[42] marks a tapped cell
                    // and uses its own size for placement.
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                } else
                {
                    // pointerReleased builds its hit boxes from images[41]'s size. If images[42]
                    // had a different size, a lit cell would be drawn shifted from the box that is
                    // tapped to light it.
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                }
                if (!state.cellSelected[1])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                }
                // Cell 2 again uses two widths of its own image. Unlit and lit cells stay aligned
                // only while images[41] and images[42] share the same size.
                if (!state.cellSelected[2])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                }
                if (!state.cellSelected[3])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                }
                if (!state.cellSelected[4])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                }
                if (!state.cellSelected[5])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                }
                // The bottom row starts two cell heights below the top row. With 40-high cells on
                // a 320-high canvas, y is 100 + 80 = 180.
                if (!state.cellSelected[6])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                }
                if (!state.cellSelected[7])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                }
                if (!state.cellSelected[8])
                {
                    g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                } else
                {
                    g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                }
            }
            // Winning pattern for level 78. Like level 77, tapping only ever sets cells, so any extra tap
            // outside this pattern cannot be undone here.
            if (!state.cellSelected[0] && state.cellSelected[1] && !state.cellSelected[2] && state.cellSelected[3] && state.cellSelected[4] && state.cellSelected[5] && !state.cellSelected[6] && state.cellSelected[7] && !state.cellSelected[8])
            {
                // Setting done also hides this grid from the next paint, through the guard at the
                // top of this block.
                state.done = true;
            }
        }
        // Images.keypadImage is drawn at x 15, y getHeight()/3 + 20, the same rectangle that
        // pointerReleased tests for level 79 before calling toggleKeypad.
        if (state.level == 79)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            if (!state.done && !state.isGameOver)
            {
                // images[60] is centred both ways and hidden once done or isGameOver is set. This
                // block has no win test of its own and never sets done.
                g.drawImage(state.images[60], getWidth() / 2 - state.images[60].getWidth() / 2, getHeight() / 2 - state.images[60].getHeight() / 2, 20);
            }
        }
        if (state.level == 80)
        {
            // images[43] sits one and a half inventory heights above the bottom edge. With a
            // 320-high canvas and a 40-high Images.inventoryImage, y = 320 - 60 = 260.
            g.drawImage(state.images[43], getWidth() / 2 - state.images[43].getWidth() / 2, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2, 20);
            // images[69] is drawn 2 pixels higher than images[43] and shifted by offsets[0]. No
            // level 80 code in this class writes offsets[0]; only level 99's drag and release
            // handling do.
            g.drawImage(state.images[69], state.offsets[0] + getWidth() / 2 - state.images[69].getWidth() / 2, (getHeight() - (3 * Images.inventoryImage.getHeight()) / 2) - 2, 20);
            // state.arrowSprite is painted three times with frames 0, 1 and 2 at three positions: top centre,
            // left middle and right middle. pointerReleased tests the top one at this place and the
            // side ones at a fixed y, using a third of images[136]'s height as the hit height.
            state.arrowSprite.setRefPixelPosition(getWidth() / 2 - state.images[136].getWidth() / 2, getHeight() / 6 - 20);
            // The frame order matches the tap values in pointerReleased: frame 0 at the top
            // records 1, frame 1 on the left records 2, and frame 2 on the right records 3.
            state.arrowSprite.setFrame(0);
            state.arrowSprite.paint(g);
            // The reference pixel for the left arrow is (0, getHeight()/2). On a 320-high canvas
            // that is y 160, while its tap zone in pointerReleased starts at the fixed y 162.
            state.arrowSprite.setRefPixelPosition(0, getHeight() / 2);
            state.arrowSprite.setFrame(1);
            state.arrowSprite.paint(g);
            // x = getWidth() - images[136].getWidth() lines this arrow up with its tap zone, which
            // runs from that x to getWidth().
            state.arrowSprite.setRefPixelPosition(getWidth() - state.images[136].getWidth(), getHeight() / 2);
            state.arrowSprite.setFrame(2);
            state.arrowSprite.paint(g);
            // The ten recorded taps in enteredDigits, filled by pointerReleased, must match this exact
            // sequence of 1, 2 and 3.
            if (state.enteredDigits[0] == 1 && state.enteredDigits[1] == 2 && state.enteredDigits[2] == 2 && state.enteredDigits[3] == 3 && state.enteredDigits[4] == 3 && state.enteredDigits[5] == 1 && state.enteredDigits[6] == 1 && state.enteredDigits[7] == 1 && state.enteredDigits[8] == 3 && state.enteredDigits[9] == 2)
            {
                // The win is judged during paint, so the sequence completed by the tenth matching
                // tap is only registered when this block next paints.
                state.done = true;
            }
        }
        // Level 81 draws the same cross as level 78, then six tappable digits. The digits both
        // record taps and hold the puzzle's answer.
        if (state.level == 81)
        {
            g.setColor(0x3399ff);
            g.fillRect(getWidth() / 2 - 15, getHeight() / 5 + 5, 30, 5);
            g.fillRect(getWidth() / 2 - 3, getHeight() / 5 - 8, 5, 30);
            if (!state.done && !state.isGameOver)
            {
                // images[44] is drawn before the digits so that they appear on top of it. Both
                // disappear together once the level is solved.
                g.drawImage(state.images[44], getWidth() / 2 - state.images[44].getWidth() / 2, getHeight() / 2 - state.images[44].getHeight() / 2, 20);
                // Six digits drawn at fixed pixel positions, with counts[i] as the frame.
                // pointerReleased uses fixed rectangles near these same positions to set cellSelected[0] to
                // cellSelected[5].
                state.nextSprite.setRefPixelPosition(61, 92);
                // counts[0] is used directly as the frame. The wrap loop below keeps each count
                // within 0 to 9, as long as it starts in that range.
                state.nextSprite.setFrame(state.counts[0]);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(117, 92);
                state.nextSprite.setFrame(state.counts[1]);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(171, 92);
                state.nextSprite.setFrame(state.counts[2]);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(88, 142);
                state.nextSprite.setFrame(state.counts[3]);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(144, 142);
                state.nextSprite.setFrame(state.counts[4]);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(117, 187);
                state.nextSprite.setFrame(state.counts[5]);
                state.nextSprite.paint(g);
            }
            // The hero sprite sits outside the done guard, so frame 9 at (210, 120) is drawn on
            // every paint of this level, solved or not.
            state.heroSprite.setRefPixelPosition(210, 120);
            state.heroSprite.setFrame(9);
            state.heroSprite.paint(g);
            // Taps are consumed here, not in pointerReleased. Each set cellSelected[i] adds one to counts[i] and
            // is cleared, so one tap counts once even if several repaints follow. Values wrap from
            // 9 back to 0.
            for (int i = 0; i < 6; i++)
            {
                if (state.cellSelected[i])
                {
                    // For example, counts[2] = 9 plus one tap becomes 10, and the test below turns
                    // it back to 0.
                    state.counts[i]++;
                    state.cellSelected[i] = false;
                    if (state.counts[i] > 9)
                    {
                        state.counts[i] = 0;
                    }
                }
            }

            // Four sums of 9 over shared digits. For example, counts = {2, 4, 3, 5, 4, 2} meets all
            // four: 2+4+3, 5+4, 2+5+2 and 3+4+2.
            if (state.counts[0] + state.counts[1] + state.counts[2] == 9 && state.counts[3] + state.counts[4] == 9 && state.counts[0] + state.counts[3] + state.counts[5] == 9 && state.counts[2] + state.counts[4] + state.counts[5] == 9)
            {
                // The increments run before this test in the same paint, so the tap that completes
                // all four sums is judged in the very paint that applies it.
                state.done = true;
            }
        }
        if (state.level == 82)
        {
            // This keypad sits at getWidth()/5 + 2, getHeight()/3, not at level 79's position.
            // pointerReleased tests the matching rectangle for levels 82 and 84.
            g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
            g.drawImage(state.images[45], 0, getHeight() / 6 + 10, 20);
            // The rows on each side are stacked with extra gaps of 5 and 10 pixels. With 40-high
            // images on a 320-high canvas, the three rows start at y 63, 108 and 153.
            g.drawImage(state.images[49], 0, getHeight() / 6 + 15 + state.images[45].getHeight(), 20);
            g.drawImage(state.images[50], 0, getHeight() / 6 + 20 + 2 * state.images[49].getHeight(), 20);
            // x = getWidth() minus the image's own width puts each right-column image flush
            // against the right edge while keeping anchor 20.
            g.drawImage(state.images[51], getWidth() - state.images[51].getWidth(), getHeight() / 6 + 10, 20);
            g.drawImage(state.images[52], getWidth() - state.images[52].getWidth(), getHeight() / 6 + 15 + state.images[45].getHeight(), 20);
            g.drawImage(state.images[59], getWidth() - state.images[59].getWidth(), getHeight() / 6 + 20 + 2 * state.images[49].getHeight(), 20);
            if (!state.done && !state.isGameOver)
            {
                // A fixed display of digit frames, with 15 by 5 and 5 by 15 bars drawn between
                // them. There is no win check in this block; its release handler only tests the
                // Images.keypadImage area.
                state.nextSprite.setRefPixelPosition(90, 100);
                state.nextSprite.setFrame(9);
                state.nextSprite.paint(g);
                g.setColor(0x3399ff);
                // The 15 by 5 bar at (110, 110) lies between the digits whose reference points are
                // at x 90 and x 130.
                g.fillRect(110, 110, 15, 5);
                state.nextSprite.setRefPixelPosition(130, 100);
                state.nextSprite.setFrame(6);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(90, 140);
                state.nextSprite.setFrame(1);
                state.nextSprite.paint(g);
                g.setColor(0x3399ff);
                g.fillRect(110, 150, 15, 5);
                // This vertical 5 by 15 bar, drawn with the horizontal bar just before it, shares
                // the area x 115 to 120, y 150 to 155, so the two form a cross.
                g.fillRect(115, 145, 5, 15);
                state.nextSprite.setRefPixelPosition(130, 140);
                state.nextSprite.setFrame(4);
                state.nextSprite.paint(g);
                state.nextSprite.setRefPixelPosition(90, 180);
                state.nextSprite.setFrame(2);
                state.nextSprite.paint(g);
                g.setColor(0x3399ff);
                // The third row has only a horizontal bar, at (110, 190), between the digit frames
                // 2 and 3.
                g.fillRect(110, 190, 15, 5);
                state.nextSprite.setRefPixelPosition(130, 180);
                state.nextSprite.setFrame(3);
                state.nextSprite.paint(g);
            }
        }
        if (state.level == 83)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            // Four copies of images[65] form a column 10 pixels from the right edge. Row n starts
            // at getHeight()/6 + 5n + n times its height.
            g.drawImage(state.images[65], (getWidth() - state.images[65].getWidth()) - 10, getHeight() / 6, 20);
            g.drawImage(state.images[65], (getWidth() - state.images[65].getWidth()) - 10, getHeight() / 6 + 5 + state.images[65].getHeight(), 20);
            g.drawImage(state.images[65], (getWidth() - state.images[65].getWidth()) - 10, getHeight() / 6 + 10 + 2 * state.images[65].getHeight(), 20);
            g.drawImage(state.images[65], (getWidth() - state.images[65].getWidth()) - 10, getHeight() / 6 + 15 + 3 * state.images[65].getHeight(), 20);
            // Each digit pair sits 10 pixels below its row's top (offsets 10, 15 + h and 20 + 2h
            // against 0, 5 + h and 10 + 2h) and 5 pixels in from the column's left edge.
            state.nextSprite.setRefPixelPosition((getWidth() - state.images[65].getWidth()) - 5, getHeight() / 6 + 10);
            state.nextSprite.setFrame(9);
            state.nextSprite.paint(g);
            // The second digit of each pair sits one tenth of images[116]'s width to the right of the
            // first. The same spacing is used for every two-digit value drawn in this class.
            state.nextSprite.setRefPixelPosition(((getWidth() - state.images[65].getWidth()) - 5) + state.images[116].getWidth() / 10, getHeight() / 6 + 10);
            state.nextSprite.setFrame(9);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition((getWidth() - state.images[65].getWidth()) - 5, getHeight() / 6 + 15 + state.images[65].getHeight());
            state.nextSprite.setFrame(8);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition(((getWidth() - state.images[65].getWidth()) - 5) + state.images[116].getWidth() / 10, getHeight() / 6 + 15 + state.images[65].getHeight());
            state.nextSprite.setFrame(1);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition((getWidth() - state.images[65].getWidth()) - 5, getHeight() / 6 + 20 + 2 * state.images[65].getHeight());
            state.nextSprite.setFrame(7);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition(((getWidth() - state.images[65].getWidth()) - 5) + state.images[116].getWidth() / 10, getHeight() / 6 + 20 + 2 * state.images[65].getHeight());
            state.nextSprite.setFrame(2);
            state.nextSprite.paint(g);
            // The fourth row gets images[15] instead of digits. It is placed at that row's y plus
            // 10, and 15 pixels right of the column's left edge.
            g.drawImage(state.images[15], (getWidth() - state.images[65].getWidth()) + 5, getHeight() / 6 + 25 + 3 * state.images[65].getHeight(), 20);
        }
        // Level 84 has no done guard and no win test. All its images are drawn on every paint, and
        // its release handler only works the keypad.
        if (state.level == 84)
        {
            g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
            g.drawImage(state.images[146], 0, getHeight() / 6 + 5, 20);
            // The three left images are spaced by their heights plus 10 pixels. The y offsets are
            // 5, 15 + h and 25 + 2h below getHeight()/6.
            g.drawImage(state.images[147], 0, getHeight() / 6 + 5 + state.images[146].getHeight() + 10, 20);
            g.drawImage(state.images[148], 0, getHeight() / 6 + 5 + 2 * state.images[147].getHeight() + 20, 20);
            // x is getWidth() - 85, a fixed distance from the right edge, not derived from
            // images[149]'s width.
            g.drawImage(state.images[149], getWidth() - 85, getHeight() / 5, 20);
        }
        // Levels 85 and 86 repeat level 79's layout with a different centred image.
        // pointerReleased handles both in one block.
        if (state.level == 85)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            if (!state.done && !state.isGameOver)
            {
                g.drawImage(state.images[150], getWidth() / 2 - state.images[150].getWidth() / 2, getHeight() / 2 - state.images[150].getHeight() / 2, 20);
            }
        }
        if (state.level == 86)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            if (!state.done && !state.isGameOver)
            {
                g.drawImage(state.images[151], getWidth() / 2 - state.images[151].getWidth() / 2, getHeight() / 2 - state.images[151].getHeight() / 2, 20);
            }
        }
        if (state.level == 87)
        {
            // The keypad here is 10 pixels lower than in levels 79, 85 and 86. The level 87 block
            // in pointerReleased uses the same getHeight()/3 + 30.
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 30, 20);
            // The bold font and purple colour stay set for every drawString call that follows in
            // this block.
            g.setFont(GameText.fontBoldLarge);
            g.setColor(0x9d39ff);
            // The text is centred with font's width of "EXIT", but drawn in GameText.fontBoldLarge.
            g.drawString("EXIT", getWidth() / 2 - font.stringWidth("EXIT") / 2, getHeight() / 5, 20);
            // The labels are drawn at fixed offsets as plain text. Nothing in this class reads or
            // compares their contents.
            g.drawString("E/7", 10, getHeight() / 3, 20);
            g.drawString("Q/5", getWidth() - 50, getHeight() / 3 + 10, 20);
            g.drawString("O/1", getWidth() - 50, getHeight() / 2, 20);
            g.drawString("X/4", 15, getHeight() / 2 + 20, 20);
            g.drawString("K/2", 10, getHeight() / 5, 20);
            g.drawString("P/8", 40, getHeight() / 3 + 30, 20);
            g.drawString("I/6", getWidth() - 40, getHeight() / 5, 20);
            g.drawString("S/9", 20, getHeight() / 2 + 50, 20);
            g.drawString("Z/5", getWidth() - 40, getHeight() / 2 + 40, 20);
            // The last four labels share the y getHeight()/2 + 90 and step 50 pixels across, from
            // x 40 to x 190.
            g.drawString("R/0", 40, getHeight() / 2 + 90, 20);
            g.drawString("M/4", 90, getHeight() / 2 + 90, 20);
            g.drawString("T/3", 140, getHeight() / 2 + 90, 20);
            g.drawString("L/6", 190, getHeight() / 2 + 90, 20);
        }
        // Level 88 repeats level 79's layout with images[152] as the centred image.
        if (state.level == 88)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            if (!state.done && !state.isGameOver)
            {
                g.drawImage(state.images[152], getWidth() / 2 - state.images[152].getWidth() / 2, getHeight() / 2 - state.images[152].getHeight() / 2, 20);
            }
        }
        if (state.level == 89)
        {
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            // With 10-high images on a 320-high canvas, the ten rows start at y 100, 120, 130,
            // 140, 160, 170, 180, 190, 210 and 220. This leaves 10-pixel gaps only between the
            // groups.
            g.drawImage(state.images[160], getWidth() / 5, getHeight() / 4 + 20, 20);
            // Rows are spaced by images[157]'s height, even for images[158], images[159] and images[160]. Extra gaps
            // of 10 pixels are added between the groups: +30, +40 and +50.
            g.drawImage(state.images[159], getWidth() / 5, getHeight() / 4 + state.images[157].getHeight() + 30, 20);
            g.drawImage(state.images[159], getWidth() / 5, getHeight() / 4 + 2 * state.images[157].getHeight() + 30, 20);
            g.drawImage(state.images[159], getWidth() / 5, getHeight() / 4 + 3 * state.images[157].getHeight() + 30, 20);
            g.drawImage(state.images[158], getWidth() / 5, getHeight() / 4 + 4 * state.images[157].getHeight() + 40, 20);
            g.drawImage(state.images[158], getWidth() / 5, getHeight() / 4 + 5 * state.images[157].getHeight() + 40, 20);
            g.drawImage(state.images[158], getWidth() / 5, getHeight() / 4 + 6 * state.images[157].getHeight() + 40, 20);
            g.drawImage(state.images[158], getWidth() / 5, getHeight() / 4 + 7 * state.images[157].getHeight() + 40, 20);
            g.drawImage(state.images[157], getWidth() / 5, getHeight() / 4 + 8 * state.images[157].getHeight() + 50, 20);
            g.drawImage(state.images[157], getWidth() / 5, getHeight() / 4 + 9 * state.images[157].getHeight() + 50, 20);
            // The four bottom images step right by images[153]'s width plus 10. Their y alternates
            // between 10 pixels above, and exactly at, two inventory heights above the bottom.
            g.drawImage(state.images[153], 5, (getHeight() - 2 * Images.inventoryImage.getHeight()) - 10, 20);
            g.drawImage(state.images[154], 15 + state.images[153].getWidth(), getHeight() - 2 * Images.inventoryImage.getHeight(), 20);
            g.drawImage(state.images[155], 25 + 2 * state.images[153].getWidth(), (getHeight() - 2 * Images.inventoryImage.getHeight()) - 10, 20);
            g.drawImage(state.images[156], 35 + 3 * state.images[153].getWidth(), getHeight() - 2 * Images.inventoryImage.getHeight(), 20);
        }
        if (state.level == 90)
        {
            // frameImages[0] is rebuilt on every paint from images[105] and counts[0] + 90. Anything stored in frameImages[0]
            // earlier, for example by level 92 or 93, is overwritten while level is 90.
            state.frameImages[0] = GameCanvas.rotateImage(state.images[105], state.images[105].getWidth() / 2, state.images[105].getHeight() / 2, state.counts[0] + 90, true);
            // Centring uses frameImages[0]'s own width, not images[105]'s, so the image stays
            // centred whatever size rotateImage returns. No level 90 code in this class changes
            // counts[0], so the angle depends on the value it already holds.
            g.drawImage(state.frameImages[0], getWidth() / 2 - state.frameImages[0].getWidth() / 2, (getHeight() - (3 * Images.inventoryImage.getHeight()) / 2) - 10, 20);
            // The tile grid appears only after state.active is set, which happens in pointerReleased on
            // a tap near the centre.
            if (!state.isMoving && state.active)
            {
                // state.slideX shifts the whole board left. It drops by 5 per paint until it is no
                // longer positive, giving a slide-in. For example, slideX = 20 reaches 0 after four
                // paints.
                g.drawImage(state.images[25], (getWidth() / 2 - state.images[25].getWidth() / 2) - state.slideX, getHeight() / 2 - state.images[25].getHeight() / 2, 20);
                // The board is 4 by 4 cells of 45 pixels, starting 90 left of and 90 above the
                // centre. It spans 180 by 180, the same box and cell size that pointerReleased
                // uses.
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {
                        // Images.randomFrames[57] is drawn under every cell, the empty one
                        // included, before any digits, so the digits appear on top.
                        g.drawImage(Images.randomFrames[57], getWidth() / 2 - 90 + col * 45 - state.slideX, getHeight() / 2 - 90 + row * 45, 20);
                    }
                }

                // pointerReleased ignores taps on the board until slideX is exactly 0.
                if (state.slideX > 0)
                {
                    state.slideX -= 5;
                }
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {

                        // -1 marks the empty cell. Only its background is drawn.
                        if (state.grid[row][col] == -1)
                        {
                            continue;
                        }
                        // A two-digit value is drawn as tens and units frames. For example, 15
                        // gives frame 1 at the cell's left + 5 and frame 5 a tenth of
                        // images[116]'s width further right.
                        if (state.grid[row][col] >= 10)
                        {
                            state.nextSprite.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 5 - state.slideX, getHeight() / 2 - 90 + row * 45 + 15);
                            state.nextSprite.setFrame(state.grid[row][col] / 10);
                            state.nextSprite.paint(g);
                            state.nextSprite.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + state.images[116].getWidth() / 10 + 5 - state.slideX, getHeight() / 2 - 90 + row * 45 + 15);
                            state.nextSprite.setFrame(state.grid[row][col] % 10);
                            state.nextSprite.paint(g);
                            continue;
                        }
                        if (state.grid[row][col] < 10)
                        {
                            // A single digit is drawn 15 pixels in rather than 5, so one frame
                            // sits nearer the cell's middle than a pair does.
                            state.nextSprite.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 15 - state.slideX, getHeight() / 2 - 90 + row * 45 + 15);
                            state.nextSprite.setFrame(state.grid[row][col]);
                            state.nextSprite.paint(g);
                        }
                    }

                }

            }
        }
        if (state.level == 91)
        {
            // images[173] is outside the done guard, so it shows in both phases and after solving.
            g.drawImage(state.images[173], getWidth() / 2 - state.images[173].getWidth() / 2, getHeight() / 5, 20);
            if (!state.done && !state.isGameOver)
            {
                // Phase one (isShooting) uses the images[41]/images[42] grid. On its pattern, the code moves to phase
                // two (active) and clears all nine cellSelected flags, so the second grid starts empty.
                if (state.isShooting)
                {
                    if (!state.cellSelected[0])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[1])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[2])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[3])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[4])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[5])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[6])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[7])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[8])
                    {
                        g.drawImage(state.images[41], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[42], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    // Pattern that ends phase one. All nine cellSelected flags are cleared below, so phase
                    // two starts with no cell set.
                    if (state.cellSelected[0] && !state.cellSelected[1] && state.cellSelected[2] && !state.cellSelected[3] && state.cellSelected[4] && !state.cellSelected[5] && !state.cellSelected[6] && state.cellSelected[7] && !state.cellSelected[8])
                    {
                        // Clearing isShooting stops phase one from being drawn from the next paint
                        // on.
                        state.isShooting = false;
                        state.active = true;
                        for (int i = 0; i < 9; i++)
                        {
                            state.cellSelected[i] = false;
                        }

                    }
                }
                // This test follows phase one in the same paint, so the empty phase-two grid is
                // drawn in the very paint that finished phase one.
                if (state.active)
                {
                    if (!state.cellSelected[0])
                    {
                        // Phase-two images[161]/images[162] are placed with images[41]/images[42] sizes, the
                        // same cells pointerReleased tests.
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[1])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[2])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2, 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2, 20);
                    }
                    if (!state.cellSelected[3])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[4])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[5])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[6])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2, getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2, getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[7])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    if (!state.cellSelected[8])
                    {
                        g.drawImage(state.images[161], getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + 2 * state.images[41].getWidth(), getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + 2 * state.images[41].getHeight(), 20);
                    } else
                    {
                        g.drawImage(state.images[162], getWidth() / 2 - (3 * state.images[42].getWidth()) / 2 + 2 * state.images[42].getWidth(), getHeight() / 2 - (3 * state.images[42].getHeight()) / 2 + 2 * state.images[42].getHeight(), 20);
                    }
                    // Pattern that ends phase two. active is cleared along with setting done, so this grid
                    // is no longer drawn.
                    if (state.cellSelected[0] && state.cellSelected[1] && state.cellSelected[2] && !state.cellSelected[3] && state.cellSelected[4] && !state.cellSelected[5] && state.cellSelected[6] && state.cellSelected[7] && state.cellSelected[8])
                    {
                        // As in the other levels, done is never reset here. The outer guard then
                        // hides both grids.
                        state.done = true;
                        state.active = false;
                    }
                }
            }
        }
        if (state.level == 92)
        {
            // The three lights are drawn after Images.randomFrames[58] at x 14, 12 pixels further
            // right, so they appear on top of it wherever they overlap.
            g.drawImage(Images.randomFrames[58], 2, getHeight() / 6 + 10, 20);
            g.setFont(GameText.fontBoldLarge);
            g.setColor(0xFFFFFF);
            // The labels are placed at fixed distances from the right edge, 45 pixels apart
            // vertically. They are drawn on every paint, solved or not.
            g.drawString("Stop", getWidth() - 50, getHeight() / 4, 20);
            g.drawString("Ready", getWidth() - 55, getHeight() / 4 + 45, 20);
            g.drawString("Go", getWidth() - 40, getHeight() / 4 + 90, 20);
            // drawImage in MIDP throws on a null image, so frameImages[0] to frameImages[2] must
            // hold images before this level paints. pointerReleased fills each slot only when its
            // light is tapped.
            g.drawImage(state.frameImages[0], 14, getHeight() / 6 + 18, 20);
            // Rows are spaced by images[42]'s height plus 7 and then 6 pixels, at y offsets 18, 25
            // + H and 31 + 2H. The three tap boxes in pointerReleased start at the same values.
            g.drawImage(state.frameImages[1], 14, getHeight() / 6 + 25 + state.images[42].getHeight(), 20);
            g.drawImage(state.frameImages[2], 14, getHeight() / 6 + 31 + 2 * state.images[42].getHeight(), 20);
            // The test uses ==, so it compares references. frameImages[i] must hold the exact images[...]
            // elements that pointerReleased assigns; an equal but separate Image would not match.
            if (state.frameImages[0] == state.images[162] && state.frameImages[1] == state.images[161] && state.frameImages[2] == state.images[41])
            {
                // If the three counters start at 0, the winning state needs 3 taps on the top
                // light (images[162]), 2 on the middle one (images[161]) and 3 on the bottom one
                // (images[41]).
                state.done = true;
            }
        }
        if (state.level == 93)
        {
            if (!state.done && !state.isGameOver)
            {
                for (int row = 0; row < 3; row++)
                {
                    for (int col = 0; col < 2; col++)
                    {
                        // Cells use index col + row * 2 and are images[163]-sized. The grid starts
                        // one cell width left of centre, so the two columns meet at getWidth()/2.
                        // The y base comes from getWidth(), and pointerReleased uses the same
                        // base, so the boxes stay aligned with what is drawn.
                        g.drawImage(state.frameImages[col + (row << 1)], getWidth() / 2 - state.images[163].getWidth() + col * state.images[163].getWidth(), getWidth() / 3 + 10 + row * state.images[163].getHeight(), 20);
                    }
                }

            }
            // The fixed left column at getWidth()/5 is spaced by images[163]'s height and drawn on
            // every paint, even after solving.
            g.drawImage(state.images[91], getWidth() / 5, getHeight() / 4 + 20, 20);
            g.drawImage(state.images[118], getWidth() / 5, getHeight() / 4 + 20 + state.images[163].getHeight(), 20);
            g.drawImage(state.images[119], getWidth() / 5, getHeight() / 4 + 20 + 2 * state.images[163].getHeight(), 20);
            // Anchor 24 (TOP | RIGHT) makes x the right edge, so this column ends Images.doorFrames[0]'s height
            // to the right of getWidth()/5.
            g.drawImage(state.images[119], getWidth() / 5 + Images.doorFrames[0].getHeight(), getHeight() / 4 + 20, 24);
            g.drawImage(state.images[91], getWidth() / 5 + Images.doorFrames[0].getHeight(), getHeight() / 4 + 20 + state.images[163].getHeight(), 24);
            g.drawImage(state.images[118], getWidth() / 5 + Images.doorFrames[0].getHeight(), getHeight() / 4 + 20 + 2 * state.images[163].getHeight(), 24);
            // Winning layout: the top and bottom halves repeat images[164], images[166], images[165]. This is a
            // reference comparison, as in level 92.
            if (state.frameImages[0] == state.images[164] && state.frameImages[1] == state.images[166] && state.frameImages[2] == state.images[165] && state.frameImages[3] == state.images[164] && state.frameImages[4] == state.images[166] && state.frameImages[5] == state.images[165])
            {
                // The six references must match all at once. Because taps share one counter, the
                // order and number of taps across all cells decide which image each cell ends
                // with.
                state.done = true;
            }
        }
        if (state.level == 94)
        {
            // Font and colour are set before the keypad so they are in effect for the label drawn
            // last in this block.
            g.setFont(GameText.fontBoldLarge);
            g.setColor(0x9d39ff);
            g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
            if (!state.done && !state.isGameOver)
            {
                g.drawImage(Images.randomFrames[59], getWidth() / 2 - Images.randomFrames[59].getWidth() / 2, getHeight() / 2 - Images.randomFrames[59].getHeight() / 2, 20);
            }
            // The label stays visible after solving. As in level 87, it is centred using font's
            // measure but drawn in the bold font.
            g.drawString("Animals", getWidth() / 2 - font.stringWidth("Animals") / 2, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2, 20);
        }
        if (state.level == 95)
        {
            // images[167] is drawn at the left edge and centred vertically, underneath the switch
            // sprite drawn next.
            g.drawImage(state.images[167], 0, getHeight() / 2 - state.images[167].getHeight() / 2, 20);
            // optionSprite frame 1 is shown once active has been set by the tap at x 10 and y 149 in
            // pointerReleased. Otherwise frame 0 is shown.
            if (state.active)
            {
                state.optionSprite.setRefPixelPosition(10, getHeight() / 2 - 10);
                state.optionSprite.setFrame(1);
                state.optionSprite.paint(g);
            } else
            {
                state.optionSprite.setRefPixelPosition(10, getHeight() / 2 - 10);
                state.optionSprite.setFrame(0);
                state.optionSprite.paint(g);
            }
            // Drawing order cellSelected[0] to cellSelected[6] runs up the left column, across the top, then down the
            // right column. pointerReleased requires the same order.
            if (!state.cellSelected[0])
            {
                // Cell 0 is the bottom of the left column. With a 320-high canvas and 30-high
                // cells, y = 64 + 60 + 10 = 134.
                g.drawImage(state.images[168], getWidth() / 5, getHeight() / 5 + 2 * state.images[168].getHeight() + 10, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 5, getHeight() / 5 + 2 * state.images[168].getHeight() + 10, 20);
            }
            if (!state.cellSelected[1])
            {
                // Cell 1 is the middle of the left column, at 64 + 30 + 5 = 99 for the same sizes.
                g.drawImage(state.images[168], getWidth() / 5, getHeight() / 5 + state.images[168].getHeight() + 5, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 5, getHeight() / 5 + state.images[168].getHeight() + 5, 20);
            }
            if (!state.cellSelected[2])
            {
                g.drawImage(state.images[168], getWidth() / 5, getHeight() / 5, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 5, getHeight() / 5, 20);
            }
            if (!state.cellSelected[3])
            {
                // Cell 3 is the top, centred horizontally at getHeight()/10, which is 32 on a
                // 320-high canvas.
                g.drawImage(state.images[168], getWidth() / 2 - state.images[168].getWidth() / 2, getHeight() / 10, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 2 - state.images[168].getWidth() / 2, getHeight() / 10, 20);
            }
            if (!state.cellSelected[4])
            {
                // The right column starts half of Images.doorFrames[0]'s width right of centre and
                // uses the same three y values as the left column, in reverse order.
                g.drawImage(state.images[168], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5, 20);
            }
            if (!state.cellSelected[5])
            {
                g.drawImage(state.images[168], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5 + state.images[168].getHeight() + 5, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5 + state.images[168].getHeight() + 5, 20);
            }
            if (!state.cellSelected[6])
            {
                g.drawImage(state.images[168], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5 + 2 * state.images[168].getHeight() + 10, 20);
            } else
            {
                g.drawImage(state.images[169], getWidth() / 2 + Images.doorFrames[0].getWidth() / 2, getHeight() / 5 + 2 * state.images[168].getHeight() + 10, 20);
            }
            if (state.cellSelected[0] && state.cellSelected[1] && state.cellSelected[2] && state.cellSelected[3] && state.cellSelected[4] && state.cellSelected[5] && state.cellSelected[6])
            {
                // This test does not check order. Order is enforced in pointerReleased, which sets
                // each flag only after the previous one is set.
                state.done = true;
            }
        }
        if (state.level == 96)
        {
            // The keypad is centred horizontally at getHeight()/5 - 5. The level 96 box in
            // pointerReleased is centred the same way.
            g.drawImage(Images.keypadImage, getWidth() / 2 - Images.keypadImage.getWidth() / 2, getHeight() / 5 - 5, 20);
            g.drawImage(Images.randomFrames[60], 0, getHeight() / 2 - Images.randomFrames[60].getHeight() / 2, 20);
            // Anchor 24 (TOP | RIGHT) with x = getWidth() puts Images.randomFrames[61]'s right
            // edge on the canvas edge.
            g.drawImage(Images.randomFrames[61], getWidth(), getHeight() / 2 - Images.randomFrames[61].getHeight() / 2, 24);
            g.drawImage(Images.randomFrames[62], getWidth() / 2 - Images.randomFrames[62].getWidth() / 2, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2, 20);
        }
        if (state.level == 97)
        {
            // Level 97 matches level 96 except that the keypad is 5 pixels higher, at
            // getHeight()/5 - 10, and its release box moves with it.
            g.drawImage(Images.keypadImage, getWidth() / 2 - Images.keypadImage.getWidth() / 2, getHeight() / 5 - 10, 20);
            g.drawImage(Images.randomFrames[63], 0, getHeight() / 6, 20);
            g.drawImage(state.images[171], getWidth() / 2 - state.images[171].getWidth() / 2, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2, 20);
        }
        if (state.level == 98)
        {
            // Images.randomFrames[64] sits outside the done guard, so it is drawn two inventory
            // heights above the bottom on every paint.
            g.drawImage(Images.randomFrames[64], 0, getHeight() - 2 * Images.inventoryImage.getHeight(), 20);
            if (!state.done && !state.isGameOver)
            {
                // The left column holds the even slots 0, 2 and 4 and the right column the odd
                // slots 1, 3 and 5. This matches the index col + row * 2 in pointerReleased. Every
                // slot must hold an image before drawing.
                g.drawImage(state.frameImages[0], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 4 + 12, 20);
                g.drawImage(state.frameImages[2], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 4 + 12 + Images.randomFrames[65].getHeight(), 20);
                g.drawImage(state.frameImages[4], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 4 + 12 + 2 * Images.randomFrames[65].getHeight(), 20);
                g.drawImage(state.frameImages[1], (getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) + Images.randomFrames[65].getWidth(), getHeight() / 4 + 12, 20);
                g.drawImage(state.frameImages[3], (getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) + Images.randomFrames[65].getWidth(), getHeight() / 4 + 12 + Images.randomFrames[65].getHeight(), 20);
                g.drawImage(state.frameImages[5], (getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) + Images.randomFrames[65].getWidth(), getHeight() / 4 + 12 + 2 * Images.randomFrames[65].getHeight(), 20);
            }
            // Winning layout of the six cells that pointerReleased cycles through Images.randomFrames[65] to
            // Images.randomFrames[68], compared by reference.
            if (state.frameImages[0] == Images.randomFrames[67] && state.frameImages[1] == Images.randomFrames[68] && state.frameImages[2] == Images.randomFrames[68] && state.frameImages[3] == Images.randomFrames[67] && state.frameImages[4] == Images.randomFrames[67] && state.frameImages[5] == Images.randomFrames[68])
            {
                // The six cells need 2, 3, 3, 2, 2 and 3 taps respectively, counting from zero:
                // counts % 4 of 2 gives Images.randomFrames[67] and 3 gives
                // Images.randomFrames[68].
                state.done = true;
            }
        }
        if (state.level == 99)
        {
            // Pieces 0 to 2 are drawn at offsets - counts and pieces 3 to 5 at offsets + counts. Since counts only decreases,
            // released pieces keep sliding outward: 0 to 2 to the right, 3 to 5 to the left.
            g.drawImage(Images.randomFrames[69], state.offsets[0] - state.counts[0] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            g.drawImage(Images.randomFrames[69], state.offsets[1] - state.counts[1] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            g.drawImage(Images.randomFrames[69], state.offsets[2] - state.counts[2] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            g.drawImage(Images.randomFrames[69], state.offsets[3] + state.counts[3] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            g.drawImage(Images.randomFrames[69], state.offsets[4] + state.counts[4] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            g.drawImage(Images.randomFrames[69], state.offsets[5] + state.counts[5] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2, 20);
            // Anchor 3 centres state.backImage on the canvas. Anchor 36 at y = getHeight() puts Images.inventoryImage on the
            // bottom edge.
            g.drawImage(state.backImage, getWidth() / 2, getHeight() / 2, 3);
            g.drawImage(Images.inventoryImage, 0, getHeight(), 36);
            // Three copies of images[145] start at the fixed x 120 and step right by its width.
            g.drawImage(state.images[145], 120, getHeight() / 5, 20);
            g.drawImage(state.images[145], 120 + state.images[145].getWidth(), getHeight() / 5, 20);
            g.drawImage(state.images[145], 120 + 2 * state.images[145].getWidth(), getHeight() / 5, 20);
            // frameImages[0] is replaced every paint with images[145] passed through GameCanvas.rotateImage using 180. Anchor 24
            // lines the three copies up leftward from the centre.
            state.frameImages[0] = GameCanvas.rotateImage(state.images[145], state.images[145].getWidth() / 2, state.images[145].getHeight() / 2, 180D, true);
            g.drawImage(state.frameImages[0], getWidth() / 2, getHeight() / 5 - 4, 24);
            g.drawImage(state.frameImages[0], getWidth() / 2 - state.images[145].getWidth(), getHeight() / 5 - 4, 24);
            g.drawImage(state.frameImages[0], getWidth() / 2 - 2 * state.images[145].getWidth(), getHeight() / 5 - 4, 24);
            // While cellSelected[i] is set, counts[i] drops by 5 each paint. Once it passes -40, on the ninth
            // paint at -45, the piece with the next lower index becomes draggable through buttonHeld. This
            // runs from cellSelected[5] unlocking buttonHeld[4] down to cellSelected[1] unlocking buttonHeld[0]; cellSelected[0] unlocks nothing.
            if (state.cellSelected[5])
            {
                state.counts[5] -= 5;
                // The unlock test repeats on every later paint while the flag stays set, so
                // buttonHeld stays true once reached.
                if (state.counts[5] < -40)
                {
                    state.buttonHeld[4] = true;
                }
            }
            if (state.cellSelected[4])
            {
                state.counts[4] -= 5;
                if (state.counts[4] < -40)
                {
                    state.buttonHeld[3] = true;
                }
            }
            if (state.cellSelected[3])
            {
                state.counts[3] -= 5;
                if (state.counts[3] < -40)
                {
                    state.buttonHeld[2] = true;
                }
            }
            if (state.cellSelected[2])
            {
                state.counts[2] -= 5;
                if (state.counts[2] < -40)
                {
                    state.buttonHeld[1] = true;
                }
            }
            if (state.cellSelected[1])
            {
                state.counts[1] -= 5;
                if (state.counts[1] < -40)
                {
                    state.buttonHeld[0] = true;
                }
            }
            if (state.cellSelected[0])
            {
                state.counts[0] -= 5;
            }

            // In this class offsets[5] changes only by dragging, which needs buttonHeld[5]. This
            // class never sets buttonHeld[5], so the chain of releases can start only if it is
            // already true when the level begins.
            if (state.cellSelected[0] && state.cellSelected[1] && state.cellSelected[2] && state.cellSelected[3] && state.cellSelected[4] && state.cellSelected[5])
            {
                state.done = true;
            }
        }
        if (state.level == 100)
        {
            if (!state.done && !state.isGameOver)
            {
                // Backgrounds are raised 15 pixels compared with level 90. The digits use
                // getHeight()/2 - 90 without that 15, so they sit 15 pixels below each cell's top,
                // the same inset level 90 uses.
                for (int row = 0; row < 4; row++)
                {
                    for (int col = 0; col < 4; col++)
                    {
                        g.drawImage(Images.randomFrames[57], getWidth() / 2 - 90 + col * 45, getHeight() / 2 - 15 - 90 + row * 45, 20);
                        if (state.grid[row][col] == -1)
                        {
                            continue;
                        }
                        // Every non-empty value is drawn as two digits. For example, 7 gives
                        // frames 0 and 7.
                        state.nextSprite.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + 5, getHeight() / 2 - 90 + row * 45);
                        state.nextSprite.setFrame(state.grid[row][col] / 10);
                        state.nextSprite.paint(g);
                        state.nextSprite.setRefPixelPosition(getWidth() / 2 - 90 + col * 45 + state.images[116].getWidth() / 10 + 5, getHeight() / 2 - 90 + row * 45);
                        state.nextSprite.setFrame(state.grid[row][col] % 10);
                        state.nextSprite.paint(g);
                    }

                }

            }
            // Frames 2, 6 and 4 are drawn one tenth of images[116]'s width apart near the bottom
            // on every paint, even after solving.
            state.nextSprite.setRefPixelPosition(getWidth() / 2 - 20, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2);
            state.nextSprite.setFrame(2);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition(getWidth() / 2 + state.images[116].getWidth() / 10 - 20, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2);
            state.nextSprite.setFrame(6);
            state.nextSprite.paint(g);
            state.nextSprite.setRefPixelPosition(getWidth() / 2 + (2 * state.images[116].getWidth()) / 10 - 20, getHeight() - (3 * Images.inventoryImage.getHeight()) / 2);
            state.nextSprite.setFrame(4);
            state.nextSprite.paint(g);
            // Magic square: every row, column and both diagonals must sum to 264
            if (state.grid[0][0] + state.grid[0][1] + state.grid[0][2] + state.grid[0][3] == 264 && state.grid[1][0] + state.grid[1][1] + state.grid[1][2] + state.grid[1][3] == 264 && state.grid[2][0] + state.grid[2][1] + state.grid[2][2] + state.grid[2][3] == 264 && state.grid[3][0] + state.grid[3][1] + state.grid[3][2] + state.grid[3][3] == 264 && state.grid[0][0] + state.grid[1][0] + state.grid[2][0] + state.grid[3][0] == 264 && state.grid[0][1] + state.grid[1][1] + state.grid[2][1] + state.grid[3][1] == 264 && state.grid[0][2] + state.grid[1][2] + state.grid[2][2] + state.grid[3][2] == 264 && state.grid[0][3] + state.grid[1][3] + state.grid[2][3] + state.grid[3][3] == 264 && state.grid[0][0] + state.grid[1][1] + state.grid[2][2] + state.grid[3][3] == 264 && state.grid[3][0] + state.grid[2][1] + state.grid[1][2] + state.grid[0][3] == 264)
            {
                // The sums include -1 for any empty cell. A board can therefore pass only if the
                // values, including any -1, meet every one of the ten sums.
                state.done = true;
            }
        }
    }

    /**
     * Touch-down on the level 99 screen copies the current offsets into dragStartOffsets. pointerDragged then moves
     * each piece relative to where it was when the touch began, not from 0.
     */
    public final void pointerPressed(int x, int y)
    {
        // No other level reacts to a press. The snapshot must precede the drag, because each drag
        // event adds the pointer's travel to these saved values.
        if (state.level == 99)
        {
            // All six offsets are saved, not just the touched piece, because which piece moves is
            // decided later, during the drag.
            state.dragStartOffsets[0] = state.offsets[0];
            state.dragStartOffsets[1] = state.offsets[1];
            state.dragStartOffsets[2] = state.offsets[2];
            state.dragStartOffsets[3] = state.offsets[3];
            state.dragStartOffsets[4] = state.offsets[4];
            state.dragStartOffsets[5] = state.offsets[5];
        }
    }

    /**
     * A piece follows the pointer only if its buttonHeld flag is set and the pointer lies inside that
     * piece's current box. The box is Images.doorFrames[0]'s size, centred vertically, and shifted horizontally
     * by offsets[i].
     */
    public final void pointerDragged(int x, int y)
    {
        if (state.level == 99)
        {
            // The box is tested against the current offsets[0], so it moves with the piece. A drag
            // that jumps past the box between two events stops moving the piece.
            if (state.buttonHeld[0] && (x > state.offsets[0] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[0] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                // The new offset is the pointer's x minus state.touchX, added to the offset saved at
                // touch-down.
                state.offsets[0] = (x - state.touchX) + state.dragStartOffsets[0];
            }
            if (state.buttonHeld[1] && (x > state.offsets[1] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[1] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                // For example, touchX 100, dragStartOffsets[1] 0 and x 130 give offsets[1] = 30.
                // pointerReleased then counts that as moved, because it is above 20.
                state.offsets[1] = (x - state.touchX) + state.dragStartOffsets[1];
            }
            if (state.buttonHeld[2] && (x > state.offsets[2] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[2] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                state.offsets[2] = (x - state.touchX) + state.dragStartOffsets[2];
            }
            if (state.buttonHeld[3] && (x > state.offsets[3] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[3] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                // Pieces 3 to 5 count as moved to the left. With touchX 100, a start offset of 0
                // and x 70, offsets[3] becomes -30, which passes the release test of below -20.
                state.offsets[3] = (x - state.touchX) + state.dragStartOffsets[3];
            }
            if (state.buttonHeld[4] && (x > state.offsets[4] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[4] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                state.offsets[4] = (x - state.touchX) + state.dragStartOffsets[4];
            }
            if (state.buttonHeld[5] && (x > state.offsets[5] + getWidth() / 2 - Images.doorFrames[0].getWidth() / 2) && (x < state.offsets[5] + getWidth() / 2 + Images.doorFrames[0].getWidth() / 2) && (y > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2) && (y < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2))
            {
                state.offsets[5] = (x - state.touchX) + state.dragStartOffsets[5];
            }
        }
    }

    /**
     * The checks are separate ifs, not else-ifs. If a handler such as handleKeypadTouch() changes state.level, a later
     * block can also run during the same release.
     */
    public final void pointerReleased(int x, int y)
    {
        if (state.level == 77)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    // Same cell rectangles that paint uses for level 77, with strict bounds, so a tap
                    // exactly on a cell edge hits no cell.
                    if (x > getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + col * state.images[29].getWidth() && x < getWidth() / 2 - (3 * state.images[29].getWidth()) / 2 + (col + 1) * state.images[29].getWidth() && y > getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + row * state.images[29].getHeight() && y < getHeight() / 2 - (3 * state.images[29].getHeight()) / 2 + (row + 1) * state.images[29].getHeight())
                    {
                        // A tap only sets a cell. Tapping a lit cell again leaves it lit, so this
                        // grid has no way to undo a wrong tap.
                        state.cellSelected[col + row * 3] = true;
                    }
                }

            }
        }
        if (state.level == 78)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    if (x > getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + col * state.images[41].getWidth() && x < getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + (col + 1) * state.images[41].getWidth() && y > getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + row * state.images[41].getHeight() && y < getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + (row + 1) * state.images[41].getHeight())
                    {
                        // Level 78 uses the same hit boxes as level 77, sized from images[41], the
                        // unlit cell image drawn for this level.
                        state.cellSelected[col + row * 3] = true;
                    }
                }

            }
        }
        if (state.level == 79)
        {
            // Only a tap inside the Images.keypadImage area calls toggleKeypad(). Any release on this screen clears confirmHit and
            // calls handleKeypadTouch() whether or not Images.keypadImage was hit. The same applies to the level 82 to 89, 94, 96 and
            // 97 blocks below.
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                // toggleKeypad runs before confirmHit is cleared and before handleKeypadTouch is
                // called. handleKeypadTouch therefore runs after any change toggleKeypad made.
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 80)
        {
            // Top zone: the width of images[136], centred, with a height of a third of images[136]'s height,
            // starting at getHeight()/6 - 20 as painted.
            if (x > getWidth() / 2 - state.images[136].getWidth() / 2 && x < getWidth() / 2 + state.images[136].getWidth() / 2 && y > getHeight() / 6 - 20 && y < (getHeight() / 6 - 20) + state.images[136].getHeight() / 3)
            {
                // Each hit appends 1, 2 or 3 at enteredDigits[state.inputIndex] and advances inputIndex. Paint compares enteredDigits[0] to
                // enteredDigits[9] against the winning sequence.
                state.enteredDigits[state.inputIndex] = 1;
                state.inputIndex++;
            }
            if (x > 0 && x < state.images[136].getWidth() && y > 162 && y < 162 + state.images[136].getHeight() / 3)
            {
                state.enteredDigits[state.inputIndex] = 2;
                state.inputIndex++;
            }
            if (x > getWidth() - state.images[136].getWidth() && x < getWidth() && y > 162 && y < 162 + state.images[136].getHeight() / 3)
            {
                state.enteredDigits[state.inputIndex] = 3;
                state.inputIndex++;
            }
            // inputIndex goes back to 0 only after it passes 10.
            if (state.inputIndex > 10)
            {
                // After the reset, new taps overwrite the sequence from its first slot. An entry
                // with a wrong tap is replaced by tapping on until the index wraps and then
                // entering the sequence again.
                state.inputIndex = 0;
            }
        }
        if (state.level == 81)
        {
            // Fixed rectangles around the six digits painted at (61, 92) to (117, 187). They only
            // set cellSelected; paint does the increment and clears the flag.
            if (x > 52 && x < 87 && y > 93 && y < 130)
            {
                // For example, a tap at (70, 110) lies inside x 52 to 87 and y 93 to 130, so it
                // marks the digit painted at (61, 92).
                state.cellSelected[0] = true;
            }
            if (x > 107 && x < 144 && y > 93 && y < 130)
            {
                state.cellSelected[1] = true;
            }
            if (x > 163 && x < 199 && y > 93 && y < 130)
            {
                state.cellSelected[2] = true;
            }
            if (x > 81 && x < 116 && y > 140 && y < 179)
            {
                state.cellSelected[3] = true;
            }
            if (x > 136 && x < 170 && y > 140 && y < 179)
            {
                state.cellSelected[4] = true;
            }
            if (x > 107 && x < 144 && y > 188 && y < 224)
            {
                // The bottom digit's box, x 107 to 144, uses the same x range as the top-middle
                // digit at (117, 92) because both share x 117.
                state.cellSelected[5] = true;
            }
        }
        if (state.level == 82)
        {
            // This box matches the keypad drawn for level 82 at getWidth()/5 + 2, getHeight()/3.
            // Level 84 below uses the identical box.
            if (x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 83)
        {
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 84)
        {
            if (x > getWidth() / 5 + 2 && x < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && y > getHeight() / 3 && y < getHeight() / 3 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 85 || state.level == 86)
        {
            // Levels 85 and 86 share this block because both draw the keypad at x 15,
            // getHeight()/3 + 20.
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 87)
        {
            // The y range starts at getHeight()/3 + 30 to match level 87's lower keypad.
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 30 && y < getHeight() / 3 + 30 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 88)
        {
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 89)
        {
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 90)
        {
            // Taps count only after the board is shown (active) and the slide-in has finished (slideX == 0).
            // The tap must also fall within the 180 by 180 board.
            if (state.active && state.slideX == 0 && x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > getHeight() / 2 - 90 && y < getHeight() / 2 + 90)
            {
                // Row and column come from state.touchY and state.touchX, not from this method's x and y. For
                // example, with a 320-high canvas the board top is 70, and touchY = 160 gives row (160
                // - 70) / 45 = 2.
                state.cellRow = (state.touchY - (getHeight() / 2 - 90)) / 45;
                // With a 240-wide canvas the board's left edge is 30, so touchX = 100 gives column
                // (100 - 30) / 45 = 1. With the empty cell at row 2, column 1, taps on (1,1),
                // (3,1), (2,0) and (2,2) pass the test below; a diagonal tap such as (1,2) does
                // not.
                state.cellColumn = (state.touchX - (getWidth() / 2 - 90)) / 45;
                // Only a tile next to the empty cell may slide into it
                if ((state.cellRow == state.extraRows - 1 && state.cellColumn == state.counter) || (state.cellRow == state.extraRows + 1 && state.cellColumn == state.counter) || (state.cellRow == state.extraRows && state.cellColumn == state.counter - 1) || (state.cellRow == state.extraRows && state.cellColumn == state.counter + 1))
                {
                    // The old empty position must be saved before extraRows and counter are moved to the tapped
                    // cell. It is the destination of the tile.
                    int prevRow = state.extraRows;
                    int prevCol = state.counter;

                    state.extraRows = state.cellRow;
                    state.counter = state.cellColumn;


                    // The tapped tile moves into the former empty cell, and the tapped cell
                    // becomes empty (-1). extraRows and counter now track it.
                    state.grid[prevRow][prevCol] = state.grid[state.cellRow][state.cellColumn];
                    state.grid[state.cellRow][state.cellColumn] = -1;
                }
            }
            // A tap near the centre reveals the board. Both axes of the box use Images.doorFrames[0]'s width.
            if (x > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && y < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && y > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2)
            {
                // The reveal is checked after the move, so the tap that first sets active cannot
                // also move a tile in the same release.
                state.active = true;
            }
            // state.count counts cells where grid matches collisionGrid. Reaching 16 means every cell matches. It
            // is reset to 0 afterwards, so matches never carry over between releases.
            for (int row = 0; row < 4; row++)
            {
                for (int col = 0; col < 4; col++)
                {
                    // done is set inside the loop as soon as the sixteenth match is counted.
                    // active is cleared with it, so paint stops drawing the board.
                    if (state.collisionGrid[row][col] == state.grid[row][col])
                    {
                        state.count++;
                        if (state.count == 16)
                        {
                            state.done = true;
                            state.active = false;
                        }
                    }
                }

            }
            state.count = 0;
        }
        if (state.level == 91)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 3; col++)
                {
                    // Both phases use these images[41]-sized boxes, which is why phase two in
                    // paint places its images by images[41]'s and images[42]'s sizes.
                    if (x > getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + col * state.images[41].getWidth() && x < getWidth() / 2 - (3 * state.images[41].getWidth()) / 2 + (col + 1) * state.images[41].getWidth() && y > getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + row * state.images[41].getHeight() && y < getHeight() / 2 - (3 * state.images[41].getHeight()) / 2 + (row + 1) * state.images[41].getHeight())
                    {
                        state.cellSelected[col + row * 3] = true;
                    }
                }

            }
        }
        if (state.level == 92)
        {
            // Each light's box is images[42]'s size at x 14, the same y offsets that paint uses
            // for frameImages[0] to frameImages[2].
            if (x > 14 && x < 14 + state.images[42].getWidth() && y > getHeight() / 6 + 18 && y < getHeight() / 6 + 18 + state.images[42].getHeight())
            {
                state.count++;
                // Each tap on the top light cycles frameImages[0] through images[41], images[161] and images[162]. For
                // example, taps 1 to 4 give images[41], images[161], images[162], then images[41] again.
                if (state.count % 3 == 1)
                {
                    state.frameImages[0] = state.images[41];
                } else if (state.count % 3 == 2)
                {
                    state.frameImages[0] = state.images[161];
                } else if (state.count % 3 == 0)
                {
                    state.frameImages[0] = state.images[162];
                }
            }

            // The middle light uses counter inputIndex and the same order as the top one.
            if (x > 14 && x < 14 + state.images[42].getWidth() && y > getHeight() / 6 + 25 + state.images[42].getHeight() && y < getHeight() / 6 + 25 + 2 * state.images[42].getHeight())
            {
                state.inputIndex++;
                if (state.inputIndex % 3 == 1)
                {
                    state.frameImages[1] = state.images[41];
                } else if (state.inputIndex % 3 == 2)
                {
                    state.frameImages[1] = state.images[161];
                } else if (state.inputIndex % 3 == 0)
                {
                    state.frameImages[1] = state.images[162];
                }
            }

            if (x > 14 && x < 14 + state.images[42].getWidth() && y > getHeight() / 6 + 31 + 2 * state.images[42].getHeight() && y < getHeight() / 6 + 31 + 3 * state.images[42].getHeight())
            {
                // The bottom light uses counter panelY and cycles in the reverse order: images[162], images[161],
                // images[41].
                state.panelY++;
                if (state.panelY % 3 == 1)
                {
                    state.frameImages[2] = state.images[162];
                } else if (state.panelY % 3 == 2)
                {
                    state.frameImages[2] = state.images[161];
                } else if (state.panelY % 3 == 0)
                {
                    state.frameImages[2] = state.images[41];
                }
            }
        }
        if (state.level == 93)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 2; col++)
                {
                    if (x > getWidth() / 2 - state.images[163].getWidth() + col * state.images[163].getWidth() && x < getWidth() / 2 - state.images[163].getWidth() + (col + 1) * state.images[163].getWidth() && y > getWidth() / 3 + 10 + row * state.images[163].getHeight() && y < getWidth() / 3 + 10 + (row + 1) * state.images[163].getHeight())
                    {
                        // After this assignment the flag is set, so the test that follows is true
                        // and every hit advances count.
                        state.cellSelected[col + (row << 1)] = true;
                        if (state.cellSelected[col + (row << 1)])
                        {
                            // One counter, count, is shared by all six cells. The image a cell gets
                            // depends on the total number of taps so far, not on how often that
                            // cell was tapped.
                            state.count++;
                            // For example, starting from count 0, tapping cells 0, 1 and 2 in turn
                            // gives images[164], images[165] and images[166], and a fourth tap
                            // anywhere gives images[164] again.
                            if (state.count % 3 == 1)
                            {
                                state.frameImages[col + (row << 1)] = state.images[164];
                            } else if (state.count % 3 == 2)
                            {
                                state.frameImages[col + (row << 1)] = state.images[165];
                            } else if (state.count % 3 == 0)
                            {
                                state.frameImages[col + (row << 1)] = state.images[166];
                            }


                        }
                    }
                }


            }

        }
        if (state.level == 94)
        {
            if (x > 15 && x < 15 + Images.keypadImage.getWidth() && y > getHeight() / 3 + 20 && y < getHeight() / 3 + 20 + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 95)
        {
            // The switch zone is half of images[170]'s width at a fixed y of 149. Tapping it sets active,
            // which the first cell requires.
            if (x > 10 && x < 10 + state.images[170].getWidth() / 2 && y > 149 && y < 149 + state.images[170].getHeight())
            {
                // Nothing in this class clears active for level 95. Once the switch is tapped, it
                // stays on for the rest of the level.
                state.active = true;
            }
            // The flags are tested in chain order in one release. A tap on a cell whose
            // predecessor is not yet set is ignored and must be repeated once the chain reaches
            // it.
            if (state.active && x > getWidth() / 5 && x < getWidth() / 5 + state.images[168].getWidth() && y > getHeight() / 5 + 2 * state.images[168].getHeight() + 10 && y < getHeight() / 5 + 3 * state.images[168].getHeight() + 10)
            {
                state.cellSelected[0] = true;
            }
            if (state.cellSelected[0] && x > getWidth() / 5 && x < getWidth() / 5 + state.images[168].getWidth() && y > getHeight() / 5 + state.images[168].getHeight() + 5 && y < getHeight() / 5 + 2 * state.images[168].getHeight() + 5)
            {
                state.cellSelected[1] = true;
            }
            if (state.cellSelected[1] && x > getWidth() / 5 && x < getWidth() / 5 + state.images[168].getWidth() && y > getHeight() / 5 && y < getHeight() / 5 + state.images[168].getHeight())
            {
                state.cellSelected[2] = true;
            }
            if (state.cellSelected[2] && x > getWidth() / 2 - state.images[168].getWidth() / 2 && x < getWidth() / 2 + state.images[168].getWidth() / 2 && y > getHeight() / 10 && y < getHeight() / 10 + state.images[168].getHeight())
            {
                state.cellSelected[3] = true;
            }
            if (state.cellSelected[3] && x > getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 + state.images[168].getWidth() && y > getHeight() / 5 && y < getHeight() / 5 + state.images[168].getHeight())
            {
                state.cellSelected[4] = true;
            }
            if (state.cellSelected[4] && x > getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 + state.images[168].getWidth() && y > getHeight() / 5 + state.images[168].getHeight() + 5 && y < getHeight() / 5 + 2 * state.images[168].getHeight() + 5)
            {
                state.cellSelected[5] = true;
            }
            if (state.cellSelected[5] && x > getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && x < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 + state.images[168].getWidth() && y > getHeight() / 5 + 2 * state.images[168].getHeight() + 10 && y < getHeight() / 5 + 3 * state.images[168].getHeight() + 10)
            {
                state.cellSelected[6] = true;
            }
        }
        if (state.level == 96)
        {
            // The box is centred horizontally on the keypad drawn at getHeight()/5 - 5 for level
            // 96.
            if (x > getWidth() / 2 - Images.keypadImage.getWidth() / 2 && x < getWidth() / 2 + Images.keypadImage.getWidth() / 2 && y > getHeight() / 5 - 5 && y < (getHeight() / 5 - 5) + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 97)
        {
            if (x > getWidth() / 2 - Images.keypadImage.getWidth() / 2 && x < getWidth() / 2 + Images.keypadImage.getWidth() / 2 && y > getHeight() / 5 - 10 && y < (getHeight() / 5 - 10) + Images.keypadImage.getHeight())
            {
                state.toggleKeypad();
            }
            state.confirmHit = false;
            state.handleKeypadTouch();
        }
        if (state.level == 98)
        {
            for (int row = 0; row < 3; row++)
            {
                for (int col = 0; col < 2; col++)
                {
                    // Cells are Images.randomFrames[65]-sized, in two columns starting at getWidth()/2 -
                    // Images.doorFrames[0].getWidth()/2, matching the paint layout.
                    if (x > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + col * Images.randomFrames[65].getWidth() && x < getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + (col + 1) * Images.randomFrames[65].getWidth() && y > getHeight() / 4 + 12 + row * Images.randomFrames[65].getHeight() && y < getHeight() / 4 + 12 + (row + 1) * Images.randomFrames[65].getHeight())
                    {
                        // counts holds the taps per cell, and counts % 4 picks the image. For example, tap 1
                        // gives Images.randomFrames[66], 2 gives Images.randomFrames[67], 3 gives Images.randomFrames[68] and 4 gives Images.randomFrames[65].
                        state.counts[col + (row << 1)]++;
                        // counts per cell is not reset in this class, so each cell keeps cycling
                        // from where its last tap left it.
                        if (state.counts[col + (row << 1)] % 4 == 0)
                        {
                            state.frameImages[col + (row << 1)] = Images.randomFrames[65];
                        } else if (state.counts[col + (row << 1)] % 4 == 1)
                        {
                            state.frameImages[col + (row << 1)] = Images.randomFrames[66];
                        } else if (state.counts[col + (row << 1)] % 4 == 2)
                        {
                            state.frameImages[col + (row << 1)] = Images.randomFrames[67];
                        } else if (state.counts[col + (row << 1)] % 4 == 3)
                        {
                            state.frameImages[col + (row << 1)] = Images.randomFrames[68];
                        }
                    }
                }


            }

        }
        if (state.level == 99)
        {
            // On release, a piece counts as moved once it is more than 20 pixels out: to the right
            // for 0 to 2 and to the left for 3 to 5. Otherwise its offset snaps back to 0. A set cellSelected
            // is never cleared here.
            if (state.offsets[0] > 20)
            {
                // For example, offsets[0] = 25 marks piece 0 as moved and keeps it at 25. Paint
                // then keeps sliding it further right as counts[0] drops.
                state.cellSelected[0] = true;
            } else
            {
                // Snapping to 0 means the next press saves 0 in dragStartOffsets, so a new drag
                // starts from the piece's rest position.
                state.offsets[0] = 0;
            }
            if (state.offsets[1] > 20)
            {
                state.cellSelected[1] = true;
            } else
            {
                state.offsets[1] = 0;
            }
            if (state.offsets[2] > 20)
            {
                state.cellSelected[2] = true;
            } else
            {
                state.offsets[2] = 0;
            }
            if (state.offsets[3] < -20)
            {
                state.cellSelected[3] = true;
            } else
            {
                state.offsets[3] = 0;
            }
            if (state.offsets[4] < -20)
            {
                state.cellSelected[4] = true;
            } else
            {
                state.offsets[4] = 0;
            }
            if (state.offsets[5] < -20)
            {
                state.cellSelected[5] = true;
            } else
            {
                state.offsets[5] = 0;
            }

        }
        if (state.level == 100)
        {
            // The box is the 180 by 180 board, raised 15 pixels to match the backgrounds drawn for
            // level 100.
            if (x > getWidth() / 2 - 90 && x < getWidth() / 2 + 90 && y > (getHeight() / 2 - 15) - 90 && y < (getHeight() / 2 - 15) + 90)
            {
                // As in level 90, row and column come from state.touchY and state.touchX, with the board top
                // raised by 15. For example, with a 320-high canvas the top is 55, and touchY = 100
                // gives row (100 - 55) / 45 = 1.
                state.cellRow = (state.touchY - ((getHeight() / 2 - 15) - 90)) / 45;
                // With a 240-wide canvas the left edge is 30, so touchX = 170 gives column (170 -
                // 30) / 45 = 3.
                state.cellColumn = (state.touchX - (getWidth() / 2 - 90)) / 45;

                // The tapped cell's values in grid and collisionGrid are exchanged, so tapping the same cell
                // again restores both.
                int temp = state.grid[state.cellRow][state.cellColumn];
                // In level 90, collisionGrid is the target layout that grid is compared against.
                // Here it is only a second store whose value trades places with the shown one.
                state.grid[state.cellRow][state.cellColumn] = state.collisionGrid[state.cellRow][state.cellColumn];
                state.collisionGrid[state.cellRow][state.cellColumn] = temp;
            }
        }
    }

    /**
     * Shared game state, set once in the constructor. Every level block reads and writes its
     * fields.
     */
    private GameCanvas state;
    /**
     * Measuring font only, taken from GameText.fontPlain; it is never set on the Graphics.
     */
    private Font font;
}
