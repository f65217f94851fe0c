package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AdManager;

/**
 * Canvas that runs every level of the game. One pointer release goes to exactly one of these: the
 * pause button, the pause menu, the level-complete overlay, the game-over overlay, or the hit
 * tests for the current level number.
 */
public final class GameCanvas extends Canvas {
    /**
     * Receives only releases made during play. Pause-button taps and every overlay branch return
     * before the final forwarding call.
     */
    private InputRouter touchHandler;
    private int cellWidth;
    private int cellHeight;
    private int boardRows;
    private int boardColumns;
    private boolean completed = false;
    private boolean paused = false;
    private boolean inputLocked = false;
    public Sprite heroSprite;
    public Sprite arrowSprite;
    Image backgroundImage;
    Image[] frameImages;
    Image[] images;
    /**
     * Cell codes depend on the level. Level 7 uses -1 for empty, 1 for the pusher, 0 for a box and
     * 2 for a cell a box cannot be pushed into. Level 25 treats 0 to 3 as selectable pieces, level
     * 36 uses 70 to 73, and level 62 uses 18.
     */
    public int[][] grid;
    /**
     * Level 47 uses this as a layer over the terrain in grid: 4 is the player, 3 a box, -1 empty.
     * Levels 51 and 62 use it as the right-hand board.
     */
    public int[][] collisionGrid;
    public int level = 1;
    public int positionY;
    public int inputIndex = 0;
    private int counter;
    public int moveDirection;
    public int tickCount;
    private boolean[] unlockedLevels;
    public boolean done;
    public boolean isMoving;
    public boolean buttonActive;
    private boolean itemTaken;
    private boolean toolFound;
    private boolean[] optionFlags;
    private boolean mode;
    private boolean[] selectedSlots;
    public boolean active;
    public boolean[] tapped;
    public boolean triggered;
    public boolean[] opened;
    private boolean[] justOpened;
    private int boardX;
    private int boardY;
    /**
     * Taps are written at inputIndex, or at count in level 4. The array must be longer than the
     * highest index a level reaches before it wraps to 0.
     */
    public int[] inputSequence;
    private int[] pairValues;
    public int count;
    public int touchX;
    public int touchY;
    private int selection;
    public int phase;
    public int cursorRow;
    public int cursorColumn;
    private int rightRow;
    private int rightColumn;
    public int[] colorNumbers;
    /**
     * Last selected cell on the first board. In level 55, selRow and selCol hold the flat cell
     * index (row * 4 + column) of the odd and even opened cells instead.
     */
    private int selRow = 0;
    private int selCol = 0;
    /**
     * Selection for the right-hand board in level 62. It is kept apart from selRow/selCol so each
     * board remembers its own selected piece.
     */
    private int selRow2 = 0;
    private int selCol2 = 0;
    /**
     * Compared against signed ranges reaching both -240 and 240, so positive and negative readings
     * are both meaningful.
     */
    public int[] dialAngles;
    private boolean touchLocked = false;

    /**
     * Handles a finished tap. The order matters: the lock test, then the pause button, then the
     * overlays (pause, complete, game over), each of which consumes the tap. Only a tap made
     * during play reaches the per-level tests and then touchHandler. All hit tests use strict
     * comparisons, so a pixel exactly on a button edge is a miss.
     */
    protected final void pointerReleased(int pointerX, int pointerY) {
        // Checked first, so while touch is locked not even touchHandler sees the release.
        if (touchLocked) {
            return;
        }
        // pause button in the bottom-right corner
        if (!inputLocked && !completed && pointerX > ((Displayable) this).getWidth() - Resources.pauseButton.getWidth() && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() - Resources.pauseButton.getHeight() && pointerY < ((Displayable) this).getHeight()) {
            // Returning keeps this tap away from the level tests and touchHandler. The corner test
            // does not look at paused, so a tap there while the menu is open only sets paused
            // again and never reaches the menu buttons.
            paused = true;
            return;
        }
        // Pause menu: three equal buttons in a row with left edge 35 + index * (width + 10),
        // vertically centred. With width 50 and height 40 on a 320-high screen, x ranges are
        // 35–85, 95–145, 155–205 and y is 140–180.
        if (paused) {
            int hitIndex = 0;
            int index = 0;
            // The buttons do not overlap, so at most one can match; break stops after the first
            // hit.
            while (index < 3) {
                if (pointerX > Resources.pauseMenuButtons[0].getWidth() * index + 35 + index * 10 && pointerX < Resources.pauseMenuButtons[0].getWidth() * index + 35 + index * 10 + Resources.pauseMenuButtons[0].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.pauseMenuButtons[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.pauseMenuButtons[0].getHeight() / 2 + Resources.pauseMenuButtons[0].getHeight()) {
                    int action = index;
                    GameCanvas self = this;
                    // Resume: the timer is restarted before paused is cleared.
                    if (action == 0) {
                        self.startTimer();
                        self.paused = false;
                        break;
                    } else if (action == 1) {
                        // Action 1 only calls initGame; action 2 calls initGame and then reset, in
                        // that order.
                        self.initGame();
                        break;
                    } else if (action == 2) {
                        self.initGame();
                        self.reset();
                        break;
                    }
                    break;
                }
                index++;
            }
            // Ad selection flags are static on AdManager and are checked after every overlay tap,
            // whether or not a menu button was hit. The top ad is handled first, so one tap can
            // open both ads.
            if (AdManager.topAdSelected) {
                System.out.println("top ad selectedd=====================");
                AdManager.openTopAd();
                AdManager.setTopAdSelected(false);
                ((Canvas) this).repaint();
            }
            // When no bottom ad is selected, both flags are cleared so a stale selection does not
            // carry over. Either way this branch returns, so pause-menu taps never reach
            // touchHandler.
            if (AdManager.bottomAdSelected) {
                AdManager.openBottomAd();
                AdManager.setBottomAdSelected(false);
                ((Canvas) this).repaint();
                return;
            } else {
                AdManager.setTopAdSelected(false);
                AdManager.setBottomAdSelected(false);
                return;
            }
        } else if (completed) {
            // Level-complete overlay: three buttons with left edge 20 + index * (width + 25),
            // placed one button height below the centre line. With width 50 and height 40 on a
            // 320-high screen, x ranges are 20–70, 95–145, 170–220 and y is 200–240.
            int hitIndex = 0;
            int index = 0;
            while (index < 3) {
                if (pointerX > Resources.levelCompleteButtons[0].getWidth() * index + 20 + index * 25 && pointerX < Resources.levelCompleteButtons[0].getWidth() * index + 20 + index * 25 + Resources.levelCompleteButtons[0].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + Resources.levelCompleteButtons[0].getHeight() && pointerY < ((Displayable) this).getHeight() / 2 + Resources.levelCompleteButtons[0].getHeight() + Resources.levelCompleteButtons[0].getHeight()) {
                    int action = index;
                    GameCanvas self = this;
                    if (action == 0) {
                        // Unlock slots are zero-based: level n lives in unlockedLevels[n - 1].
                        // Incrementing first and then writing level - 1 sets the slot of the new
                        // level. Completing level 5 sets slot 5 and moves to level 6.
                        self.level++;
                        self.unlockedLevels[self.level - 1] = true;
                        self.sendKey(self.level);
                        self.initGame();
                        break;
                    } else if (action == 1) {
                        // Writes the same slot as action 0, the one after the completed level, but
                        // keeps the current level number. unlockedLevels needs at least level + 1
                        // entries here or the write throws ArrayIndexOutOfBoundsException.
                        self.unlockedLevels[self.level] = true;
                        self.sendKey(self.level);
                        self.initGame();
                        break;
                    } else if (action == 2) {
                        // initGame and reset run before the unlock and sendKey, so the slot
                        // written depends on level as it stands after those two calls.
                        self.initGame();
                        self.reset();
                        self.unlockedLevels[self.level] = true;
                        self.sendKey(self.level);
                        break;
                    }
                    break;
                }
                index++;
            }
            if (AdManager.topAdSelected) {
                System.out.println("top ad selectedd=====================");
                AdManager.openTopAd();
                AdManager.setTopAdSelected(false);
                ((Canvas) this).repaint();
            }
            if (AdManager.bottomAdSelected) {
                AdManager.openBottomAd();
                AdManager.setBottomAdSelected(false);
                ((Canvas) this).repaint();
                return;
            } else {
                AdManager.setTopAdSelected(false);
                AdManager.setBottomAdSelected(false);
                return;
            }
        } else if (inputLocked) {
            // Game-over overlay: two buttons with left edge 20 + index * (width + 100), starting
            // 15 px above one button height below centre. With width 50 and height 40 on a
            // 320-high screen, x ranges are 20–70 and 170–220 and y is 185–225.
            int hitIndex = 0;
            for (int index = 0; index < 2; index++) {
                if (pointerX > Resources.gameOverButtons[0].getWidth() * index + 20 + index * 100 && pointerX < Resources.gameOverButtons[0].getWidth() * index + 20 + index * 100 + Resources.gameOverButtons[0].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + Resources.gameOverButtons[0].getHeight() - 15 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.gameOverButtons[0].getHeight() - 15 + Resources.gameOverButtons[0].getHeight()) {
                    int action = index;
                    GameCanvas self = this;
                    if (action == 0) {
                        // level is set to 1 before initGame runs.
                        self.level = 1;
                        self.initGame();
                        return;
                    }
                    if (action == 1) {
                        self.reset();
                    }
                    return;
                }
            }
            // A tap that misses both buttons is still consumed.
            return;
        } else if (!inputLocked && !completed && !paused) {
            // Every earlier branch returns, so the test above always holds here. From this point
            // each level number has its own block; most hit areas are measured from the screen
            // size, but this one uses fixed pixels (x 170–190, y 167–216).
            if (level == 1) {
                if (pointerX > 170 && pointerX < 190 && pointerY > 167 && pointerY < 216) {
                    done = true;
                }
            }
            if (level == 2) {
                // Action-button pattern shared by many levels: a hit on the button calls
                // updateScroll. Only the button's position varies: here w/5 + 2 across and h/4
                // down.
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 4 && pointerY < ((Displayable) this).getHeight() / 4 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                // Cleared on every release in these levels, whether or not the button was hit, and
                // before handleTouch, so handleTouch always sees it false.
                buttonActive = false;
                handleTouch();
            }
            // Level 3 adds four option zones near the bottom after the action-button handling.
            if (level == 3) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
                // The four zones use fixed x ranges (15–55, 60–110, 120–160, 165–205) and
                // alternate between h-110 and h-100 for their top edge. All four share images[3]'s
                // height.
                if (pointerX > 15 && pointerX < 55 && pointerY > ((Displayable) this).getHeight() - 110 && pointerY < ((Displayable) this).getHeight() - 110 + images[3].getHeight()) {
                    tapped[0] = false;
                    triggered = true;
                    // The first tap on an option stores its index 0–3. Later taps store 50, a
                    // value outside that range that marks a repeat. In both cases the tap clears
                    // tapped[i] and sets triggered.
                    if (!optionFlags[0]) {
                        selection = 0;
                    } else {
                        selection = 50;
                    }
                    optionFlags[0] = true;
                }
                if (pointerX > 60 && pointerX < 110 && pointerY > ((Displayable) this).getHeight() - 100 && pointerY < ((Displayable) this).getHeight() - 100 + images[3].getHeight()) {
                    tapped[1] = false;
                    triggered = true;
                    if (!optionFlags[1]) {
                        selection = 1;
                    } else {
                        selection = 50;
                    }
                    optionFlags[1] = true;
                }
                if (pointerX > 120 && pointerX < 160 && pointerY > ((Displayable) this).getHeight() - 110 && pointerY < ((Displayable) this).getHeight() - 110 + images[3].getHeight()) {
                    tapped[2] = false;
                    triggered = true;
                    if (!optionFlags[2]) {
                        selection = 2;
                    } else {
                        selection = 50;
                    }
                    optionFlags[2] = true;
                }
                if (pointerX > 165 && pointerX < 205 && pointerY > ((Displayable) this).getHeight() - 100 && pointerY < ((Displayable) this).getHeight() - 100 + images[3].getHeight()) {
                    tapped[3] = false;
                    triggered = true;
                    if (!optionFlags[3]) {
                        selection = 3;
                    } else {
                        selection = 50;
                    }
                    optionFlags[3] = true;
                }
            }
            // Level 4 splits the centred panel at the screen's vertical midline: the left half
            // records 1, the right half 2.
            if (level == 4) {
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    selection = 1;
                    // count only grows here. Nothing in this method wraps it, so inputSequence
                    // must have room for every panel tap.
                    inputSequence[count] = selection;
                    count++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    selection = 2;
                    inputSequence[count] = selection;
                    count++;
                }
                if (pointerX > ((Displayable) this).getWidth() - images[5].getWidth() && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2 + images[5].getHeight()) {
                    // Zone just below the panel at the right edge, one images[5] wide and high.
                    mode = true;
                }
                // Unlike levels 6, 23 and 31, slot 0 here is selectable without mode being set
                // first.
                if (pointerX > 0 && pointerX < images[5].getWidth() && pointerY > ((Displayable) this).getHeight() - images[5].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[0] = true;
                }
            }
            if (level == 5) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 6) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
                // The item zone answers only while itemTaken is false. Slot 0 then needs mode, so
                // the item must be tapped before the slot.
                if (!itemTaken && pointerX > ((Displayable) this).getWidth() - images[7].getWidth() && pointerX < ((Displayable) this).getWidth() && pointerY < ((Displayable) this).getHeight() - images[9].getWidth() && pointerY > ((Displayable) this).getHeight() - 2 * images[9].getWidth()) {
                    mode = true;
                }
                if (mode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > ((Displayable) this).getHeight() - images[7].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[0] = true;
                }
            }
            if (level == 7) {
                // Taps anywhere count once the level is active, phase is 0 and positionY has come
                // within 40 px of images[126]'s height. With a 200 px image, positionY must be at
                // least 160.
                if (active && phase == 0 && positionY >= images[126].getHeight() - 40) {
                    if (pointerX > 0 && pointerX < ((Displayable) this).getWidth() && pointerY > 0 && pointerY < ((Displayable) this).getHeight()) {
                        triggered = true;
                    }
                }
                // Only the first panel tap starts the puzzle: count goes from 0 to 1, and every
                // later tap fails the count == 0 test.
                if (count == 0 && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getWidth() / 2) {
                    active = true;
                    count++;
                }
                // moves the pusher one cell towards the touched side, pushing a box if there is room
                if (active && pointerX > boardX && pointerX < boardX + boardColumns * cellWidth && pointerY > boardY && pointerY < boardY + boardRows * cellHeight) {
                    // Direction comes from the tap's position relative to touchX/touchY. Up and
                    // down use a band 80 px wide centred on touchX; left and right use a band 80
                    // px high centred on touchY. Up is tested first, then down, left, right, so a
                    // tap that lies in two bands moves vertically.
                    if (pointerX > touchX - 40 && pointerX < touchX + 40 && pointerY < touchY && pointerY > 0) {
                        // The cell one step ahead must be inside grid. When a box is there, the
                        // cell two steps ahead is read too. Either index falling off the grid
                        // throws ArrayIndexOutOfBoundsException.
                        if (grid[cursorRow - 1][cursorColumn] == -1) {
                            grid[cursorRow - 1][cursorColumn] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorRow--;
                        } else if (grid[cursorRow - 1][cursorColumn] == 0 && grid[cursorRow - 2][cursorColumn] != 2) {
                            // A box moves only if the cell beyond it is not 2. Any other code in
                            // that cell counts as free and is overwritten with 0, the box.
                            grid[cursorRow - 2][cursorColumn] = 0;
                            grid[cursorRow - 1][cursorColumn] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorRow--;
                        }
                    } else if (pointerX > touchX - 40 && pointerX < touchX + 40 && pointerY > touchY && pointerY < ((Displayable) this).getHeight()) {
                        if (grid[cursorRow + 1][cursorColumn] == -1) {
                            grid[cursorRow + 1][cursorColumn] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorRow++;
                        } else if (grid[cursorRow + 1][cursorColumn] == 0 && grid[cursorRow + 2][cursorColumn] != 2) {
                            grid[cursorRow + 2][cursorColumn] = 0;
                            grid[cursorRow + 1][cursorColumn] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorRow++;
                        }
                    } else if (pointerX < touchX && pointerX > 0 && pointerY > touchY - 40 && pointerY < touchY + 40) {
                        if (grid[cursorRow][cursorColumn - 1] == -1) {
                            grid[cursorRow][cursorColumn - 1] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorColumn--;
                        } else if (grid[cursorRow][cursorColumn - 1] == 0 && grid[cursorRow][cursorColumn - 2] != 2) {
                            grid[cursorRow][cursorColumn - 2] = 0;
                            grid[cursorRow][cursorColumn - 1] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorColumn--;
                        }
                    } else if (pointerX > touchX && pointerX < ((Displayable) this).getWidth() && pointerY > touchY - 40 && pointerY < touchY + 40) {
                        if (grid[cursorRow][cursorColumn + 1] == -1) {
                            grid[cursorRow][cursorColumn + 1] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorColumn++;
                        } else if (grid[cursorRow][cursorColumn + 1] == 0 && grid[cursorRow][cursorColumn + 2] != 2) {
                            grid[cursorRow][cursorColumn + 2] = 0;
                            grid[cursorRow][cursorColumn + 1] = 1;
                            grid[cursorRow][cursorColumn] = -1;
                            cursorColumn++;
                        }
                    }
                }
            }
            if (level == 8) {
                // Target sits 15 px left of the centred panel, one levelImages[33] wide.
                // Vertically it spans from 1.5 to 0.5 image heights above centre.
                if (pointerX < ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 - 15 && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 - 15 - Resources.levelImages[33].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - 3 * Resources.levelImages[33].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[33].getHeight() / 2) {
                    active = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 9) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            // Level 10: the left and right side buttons set active and tapped[0]. The centre panel
            // only finishes the level while pairValues[1] equals pairValues[2].
            if (level == 10) {
                if (pointerX < 10 + images[28].getWidth() && pointerX > 10 && pointerY > ((Displayable) this).getHeight() / 5 - 3 && pointerY < ((Displayable) this).getHeight() / 5 - 3 + images[28].getHeight()) {
                    active = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 10 - images[28].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 5 - 3 && pointerY < ((Displayable) this).getHeight() / 5 - 3 + images[28].getHeight()) {
                    tapped[0] = true;
                }
                // Neither pairValues[1] nor pairValues[2] is written by this method for this
                // level, so the comparison uses whatever values are already stored.
                if (pairValues[1] == pairValues[2]) {
                    if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                        done = true;
                    }
                }
            }
            if (level == 11) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 12) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + Resources.headerImage.getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 6 + Resources.headerImage.getHeight() + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            // Level 13: two columns of four buttons, rows spaced one image height plus 10 px. Row
            // k's top is h/4 + k * (height + 10). Left column maps to tapped[0..3], right to
            // tapped[4..7].
            if (level == 13) {
                // The left column starts at w/24 but ends at w/20 + image width. On a 240-wide
                // screen with a 40 px image, that is 10 to 52.
                if (pointerX > ((Displayable) this).getWidth() / 24 && pointerX < ((Displayable) this).getWidth() / 20 + Resources.levelImages[37].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 && pointerY < ((Displayable) this).getHeight() / 4 + Resources.levelImages[37].getHeight()) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 24 && pointerX < ((Displayable) this).getWidth() / 20 + Resources.levelImages[37].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + Resources.levelImages[37].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 4 + 2 * Resources.levelImages[37].getHeight() + 10) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 24 && pointerX < ((Displayable) this).getWidth() / 20 + Resources.levelImages[37].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + 2 * Resources.levelImages[37].getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 4 + 3 * Resources.levelImages[37].getHeight() + 20) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 24 && pointerX < ((Displayable) this).getWidth() / 20 + Resources.levelImages[37].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + 3 * Resources.levelImages[37].getHeight() + 30 && pointerY < ((Displayable) this).getHeight() / 4 + 4 * Resources.levelImages[37].getHeight() + 30) {
                    tapped[3] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - Resources.levelImages[37].getWidth() - 10 && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 4 && pointerY < ((Displayable) this).getHeight() / 4 + Resources.levelImages[37].getHeight()) {
                    tapped[4] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - Resources.levelImages[37].getWidth() - 10 && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 4 + Resources.levelImages[37].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 4 + 2 * Resources.levelImages[37].getHeight() + 10) {
                    tapped[5] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - Resources.levelImages[37].getWidth() - 10 && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 4 + 2 * Resources.levelImages[37].getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 4 + 3 * Resources.levelImages[37].getHeight() + 20) {
                    tapped[6] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - Resources.levelImages[37].getWidth() - 10 && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 4 + 3 * Resources.levelImages[37].getHeight() + 30 && pointerY < ((Displayable) this).getHeight() / 4 + 4 * Resources.levelImages[37].getHeight() + 30) {
                    tapped[7] = true;
                }
                // Finishing requires active, which is not set anywhere in this level's block.
                if (active && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    done = true;
                }
            }
            if (level == 14) {
                // Level 14: a two-column, three-row grid whose top-left starts 7 px inside the
                // centred panel. Rows start 0, 1.5 and 3 images[22] heights down. The left column
                // maps to tapped[0..2], the right to tapped[3..5]. Right-column width is taken
                // from the image height.
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + images[22].getHeight() + 7) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 5 * images[22].getHeight() / 2) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 4 * images[22].getHeight()) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 + images[22].getHeight() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + images[22].getHeight() + 7) {
                    tapped[3] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 + images[22].getHeight() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 5 * images[22].getHeight() / 2) {
                    tapped[4] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 + 7 && pointerX < ((Displayable) this).getWidth() / 2 + 7 + images[22].getHeight() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 7 + 4 * images[22].getHeight()) {
                    tapped[5] = true;
                }
            }
            if (level == 15) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 16) {
                // Level 16: four columns of four cells, each images[109] in size, starting at h/6.
                // Columns sit at x = 10, 10 + width, w - 10 - width and w - 10 - 2 * width,
                // holding opened[0..3], [4..7], [8..11] and [12..15] from top to bottom.
                if (opened[1] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 && pointerY < ((Displayable) this).getHeight() / 6 + images[109].getHeight()) {
                    opened[0] = true;
                }
                if (opened[2] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight()) {
                    opened[1] = true;
                }
                if (opened[3] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight()) {
                    opened[2] = true;
                }
                // The bottom cell of each column (3, 7, 11, 15) opens without a precondition.
                // Every other cell needs the cell below it already open, so each column can only
                // open from the bottom up.
                if (pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 4 * images[109].getHeight()) {
                    opened[3] = true;
                }
                if (opened[5] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 && pointerY < ((Displayable) this).getHeight() / 6 + images[109].getHeight()) {
                    opened[4] = true;
                }
                if (opened[6] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight()) {
                    opened[5] = true;
                }
                if (opened[7] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight()) {
                    opened[6] = true;
                }
                if (pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 4 * images[109].getHeight()) {
                    opened[7] = true;
                }
                if (opened[9] && pointerX > ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 6 && pointerY < ((Displayable) this).getHeight() / 6 + images[109].getHeight()) {
                    opened[8] = true;
                }
                if (opened[10] && pointerX > ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 6 + images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight()) {
                    opened[9] = true;
                }
                if (opened[11] && pointerX > ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight()) {
                    opened[10] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 && pointerY > ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 4 * images[109].getHeight()) {
                    opened[11] = true;
                }
                if (opened[13] && pointerX > ((Displayable) this).getWidth() - 10 - 2 * images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerY < ((Displayable) this).getHeight() / 6 + images[109].getHeight()) {
                    opened[12] = true;
                }
                if (opened[14] && pointerX > ((Displayable) this).getWidth() - 10 - 2 * images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight()) {
                    opened[13] = true;
                }
                if (opened[15] && pointerX > ((Displayable) this).getWidth() - 10 - 2 * images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 2 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight()) {
                    opened[14] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 10 - 2 * images[109].getWidth() && pointerX < ((Displayable) this).getWidth() - 10 - images[109].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 3 * images[109].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 4 * images[109].getHeight()) {
                    opened[15] = true;
                }
            }
            if (level == 17) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 18) {
                // Level 18: two columns of four rows from h/5, spaced one images[18] height plus
                // 10 px. The left column sets optionFlags[0..3], the right column, one image width
                // in from the edge, sets tapped[0..3]. Flags are only ever set here, never
                // cleared.
                if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 && pointerY < ((Displayable) this).getHeight() / 5 + images[18].getHeight()) {
                    optionFlags[0] = true;
                }
                if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 + images[18].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 5 + images[18].getHeight() + 10 + images[18].getHeight()) {
                    optionFlags[1] = true;
                }
                if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 + 2 * images[18].getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 5 + 2 * images[18].getHeight() + 20 + images[18].getHeight()) {
                    optionFlags[2] = true;
                }
                if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 + 3 * images[18].getHeight() + 30 && pointerY < ((Displayable) this).getHeight() / 5 + 3 * images[18].getHeight() + 30 + images[18].getHeight()) {
                    optionFlags[3] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 3 * images[18].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() - images[18].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 5 && pointerY < ((Displayable) this).getHeight() / 5 + images[18].getHeight()) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 3 * images[18].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() - images[18].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 5 + images[18].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 5 + images[18].getHeight() + 10 + images[18].getHeight()) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 3 * images[18].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() - images[18].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 5 + 2 * images[18].getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 5 + 2 * images[18].getHeight() + 20 + images[18].getHeight()) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - 3 * images[18].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() - images[18].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 5 + 3 * images[18].getHeight() + 30 && pointerY < ((Displayable) this).getHeight() / 5 + 3 * images[18].getHeight() + 30 + images[18].getHeight()) {
                    tapped[3] = true;
                }
            }
            if (level == 19) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 20) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + Resources.levelImages[3].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 4 + Resources.levelImages[3].getHeight() + 10 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 21) {
                // Level 21 is a chain of steps: mode, slot 0, active, triggered, slot 1, isMoving,
                // toolFound, slot 2, then the panel finishes the level.
                if (pointerX > ((Displayable) this).getWidth() - images[5].getWidth() && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2 + images[5].getHeight()) {
                    mode = true;
                }
                // Bottom inventory slots are 40 px wide at x 0–40, 40–80 and 80–120. Each needs
                // its own unlock flag (mode, triggered, toolFound), and choosing one clears the
                // other two, so at most one slot is selected.
                if (mode && pointerX > 0 && pointerX < 40 && pointerY > ((Displayable) this).getHeight() - images[5].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[0] = true;
                    selectedSlots[1] = false;
                    selectedSlots[2] = false;
                }
                if (triggered && pointerX > 40 && pointerX < 80 && pointerY > ((Displayable) this).getHeight() - images[5].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[1] = true;
                    selectedSlots[0] = false;
                    selectedSlots[2] = false;
                }
                if (toolFound && pointerX > 80 && pointerX < 120 && pointerY > ((Displayable) this).getHeight() - images[5].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[2] = true;
                    selectedSlots[0] = false;
                    selectedSlots[1] = false;
                }
                // This test consumes active before the test further down that sets it. One tap
                // therefore cannot both set active and turn it into triggered.
                if (active && pointerX > 20 && pointerX < 20 + images[30].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - 25 && pointerY < ((Displayable) this).getHeight() / 2 - 25 + images[30].getHeight()) {
                    active = false;
                    triggered = true;
                }
                if (selectedSlots[0] && pointerX > 0 && pointerX < Resources.levelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.levelImages[0].getHeight()) {
                    active = true;
                }
                // Tested before isMoving is set below, so toolFound always needs a later tap after
                // the one that set isMoving.
                if (isMoving && pointerX > 25 && pointerX < 25 + images[9].getWidth() && pointerY > ((Displayable) this).getHeight() - 2 * Resources.bottomBarImage.getHeight() - 5 && pointerY < ((Displayable) this).getHeight() - Resources.bottomBarImage.getHeight() - 5) {
                    toolFound = true;
                }
                if (selectedSlots[1] && pointerX > 20 && pointerX < 20 + images[64].getWidth() && pointerY > ((Displayable) this).getHeight() - 2 * Resources.bottomBarImage.getHeight() && pointerY < ((Displayable) this).getHeight() - 2 * Resources.bottomBarImage.getHeight() + images[64].getHeight()) {
                    isMoving = true;
                }
                if (selectedSlots[2] && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    done = true;
                }
            }
            if (level == 22) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 3 + 3 * Resources.actionButton.getHeight() / 2) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 23) {
                // Level 23: mode needs triggered from earlier play, slot 0 needs mode, and the
                // panel finishes the level only with slot 0 selected. Both zones on this row lie
                // between two and one bottom-bar heights above the bottom, shifted down 10 px.
                if (triggered && pointerX > ((Displayable) this).getWidth() / 2 - images[9].getWidth() && pointerX < ((Displayable) this).getWidth() / 2 && pointerY < ((Displayable) this).getHeight() - Resources.bottomBarImage.getHeight() + 10 && pointerY > ((Displayable) this).getHeight() - 2 * Resources.bottomBarImage.getHeight() + 10) {
                    mode = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[1].getWidth() / 2 - 5 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.levelImages[1].getWidth() / 2 - 5 && pointerY < ((Displayable) this).getHeight() - Resources.bottomBarImage.getHeight() + 10 && pointerY > ((Displayable) this).getHeight() - 2 * Resources.bottomBarImage.getHeight() + 10) {
                    active = true;
                }
                if (mode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > ((Displayable) this).getHeight() - images[7].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[0] = true;
                }
                if (selectedSlots[0] && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    done = true;
                }
            }
            if (level == 24) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 25) {
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getWidth() / 2) {
                    active = true;
                }
                // count 10 means a piece is selected; it jumps two cells into an empty one
                if (active && pointerX > boardX - 11 && pointerX < boardX - 11 + 150 && pointerY > boardY - 11 && pointerY < boardY - 11 + 150) {
                    // The cell comes from touchX/touchY, not the release point, and uses a 150 px
                    // square of 30 px cells, so 5 × 5. A touch at boardY + 49 gives row (49 + 11)
                    // / 30 = 1. touchX/touchY must lie inside that square or the index leaves
                    // 0..4.
                    cursorRow = (touchY - (boardY - 11)) / 30;
                    cursorColumn = (touchX - (boardX - 11)) / 30;
                    // With a piece selected (count 10), it moves only to an empty cell exactly two
                    // rows away in the same column, or, below, two columns away in the same row.
                    // The cell jumped over is not changed here.
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorRow == selRow + 2 || cursorRow == selRow - 2) {
                            if (cursorColumn == selCol) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorColumn == selCol + 2 || cursorColumn == selCol - 2) {
                            if (cursorRow == selRow) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    // Codes 0 to 3 are pieces. Tapping one selects it (count 10, selRow/selCol).
                    // Any other cell sets count to 5, meaning nothing is selected. After a move,
                    // the target now holds the moved piece, so the same tap also selects it for
                    // the next jump.
                    if (grid[cursorRow][cursorColumn] != 0 && grid[cursorRow][cursorColumn] != 1 && grid[cursorRow][cursorColumn] != 2 && grid[cursorRow][cursorColumn] != 3) {
                        count = 5;
                    } else {
                        count = 10;
                        selRow = cursorRow;
                        selCol = cursorColumn;
                    }
                }
            }
            if (level == 26) {
                // Level 26: four columns side by side from w/4, each one images[123] wide. Column
                // k's top y is colorNumbers[k], so each target follows its own vertical offset.
                if (pointerX > ((Displayable) this).getWidth() / 4 && pointerX < ((Displayable) this).getWidth() / 4 + images[123].getWidth() && pointerY > colorNumbers[0] && pointerY < images[123].getHeight() + colorNumbers[0]) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 + images[123].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 + 2 * images[123].getWidth() && pointerY > colorNumbers[1] && pointerY < images[123].getHeight() + colorNumbers[1]) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 + 2 * images[123].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 + 3 * images[123].getWidth() && pointerY > colorNumbers[2] && pointerY < images[123].getHeight() + colorNumbers[2]) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 + 3 * images[123].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 + 4 * images[123].getWidth() && pointerY > colorNumbers[3] && pointerY < images[123].getHeight() + colorNumbers[3]) {
                    tapped[3] = true;
                }
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 27) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 28) {
                // Level 28: the centred panel is split into a 2 × 2 grid. Columns split at the
                // screen midline; rows start h/3 + 5 and are one levelImages[49] height tall.
                // Cells map to tapped[0..3] row by row.
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 3 + 5 && pointerY < ((Displayable) this).getHeight() / 3 + 5 + Resources.levelImages[49].getHeight()) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 3 + 5 && pointerY < ((Displayable) this).getHeight() / 3 + 5 + Resources.levelImages[49].getHeight()) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 3 + 5 + Resources.levelImages[49].getHeight() && pointerY < ((Displayable) this).getHeight() / 3 + 5 + 2 * Resources.levelImages[49].getHeight()) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 3 + 5 + Resources.levelImages[49].getHeight() && pointerY < ((Displayable) this).getHeight() / 3 + 5 + 2 * Resources.levelImages[49].getHeight()) {
                    tapped[3] = true;
                }
            }
            if (level == 29) {
                // Level 29 works like a radio group: each hit sets one flag and clears the other
                // two, so at most one of optionFlags[0..2] is true.
                if (pointerX > 10 && pointerX < images[54].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 && pointerY < ((Displayable) this).getHeight() / 4 + images[54].getHeight()) {
                    optionFlags[0] = true;
                    optionFlags[1] = false;
                    optionFlags[2] = false;
                }
                if (pointerX > 10 && pointerX < images[55].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + images[54].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 4 + 2 * images[54].getHeight() + 10) {
                    optionFlags[1] = true;
                    optionFlags[0] = false;
                    optionFlags[2] = false;
                }
                if (pointerX > 10 && pointerX < images[56].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + 2 * images[56].getHeight() + 20 && pointerY < ((Displayable) this).getHeight() / 4 + 3 * images[56].getHeight() + 20) {
                    optionFlags[2] = true;
                    optionFlags[0] = false;
                    optionFlags[1] = false;
                }
            }
            if (level == 30) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + Resources.levelImages[7].getHeight() + 10 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.levelImages[7].getHeight() + 10 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 31) {
                // The angle must lie in 60..240 or -240..-60 (exclusive); 90 and -90 pass, 0 and
                // 45 do not. The button's y range is h - 2.5 bar heights - 5 up to h - one bar
                // height - 5. With a 20 px bar on a 320-high screen, that is 265 to 295.
                if ((dialAngles[0] > 60 && dialAngles[0] < 240 || dialAngles[0] > -240 && dialAngles[0] < -60) && pointerX > ((Displayable) this).getWidth() / 2 - images[9].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + images[9].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() - 5 * Resources.bottomBarImage.getHeight() / 2 - 5 && pointerY < ((Displayable) this).getHeight() - 3 * Resources.bottomBarImage.getHeight() / 3 - 5) {
                    mode = true;
                }
                if (mode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > ((Displayable) this).getHeight() - images[7].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    selectedSlots[0] = true;
                }
                if (selectedSlots[0] && pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getHeight() / 2) {
                    done = true;
                }
            }
            if (level == 32) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 33) {
                // Level 33: four side zones record 2 and 3 on the left, 4 and 1 on the right.
                if (pointerX > 0 && pointerX < Resources.levelImages[27].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 10 && pointerY < ((Displayable) this).getHeight() / 6 + 10 + Resources.levelImages[27].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > 0 && pointerX < Resources.levelImages[27].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[52].getHeight() + 40 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[52].getHeight() + Resources.levelImages[27].getHeight() + 40) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 70 && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 10 && pointerY < ((Displayable) this).getHeight() / 6 + 10 + Resources.levelImages[27].getHeight()) {
                    inputSequence[inputIndex] = 4;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 70 && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[52].getHeight() + 40 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[52].getHeight() + Resources.levelImages[27].getHeight() + 40) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                // At most one zone matches per tap, so inputIndex reaches 5 at most and wraps
                // here. Entries 0–4 are used, so inputSequence needs at least five.
                if (inputIndex > 4) {
                    inputIndex = 0;
                }
            }
            if (level == 34) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
                // Four stacked targets along the right edge, each one images[137] high, starting
                // at h/6 + 10. Row i sets tapped[i].
                for (int i = 0; i < 4; i++) {
                    if (pointerX > ((Displayable) this).getWidth() - images[137].getWidth() && pointerX < ((Displayable) this).getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 10 + i * images[137].getHeight() && pointerY < ((Displayable) this).getHeight() / 6 + 10 + (i + 1) * images[137].getHeight()) {
                        tapped[i] = true;
                    }
                }
            }
            if (level == 35) {
                // Answers only while active is false. The target's x is cursorColumn + 30, so in
                // this level cursorColumn holds a pixel position rather than a board column.
                if (!active && pointerX > cursorColumn + 30 && pointerX < cursorColumn + 30 + Resources.markerImages[0].getWidth() && pointerY > ((Displayable) this).getHeight() - 5 * Resources.bottomBarImage.getHeight() / 2 && pointerY < ((Displayable) this).getHeight() - 3 * Resources.bottomBarImage.getHeight() / 2) {
                    // selection 0 sets flag 2, 1 sets flag 0, 2 sets flag 1. Any other value
                    // clears all three.
                    if (selection == 0) {
                        optionFlags[2] = true;
                    } else if (selection == 1) {
                        optionFlags[0] = true;
                    } else if (selection == 2) {
                        optionFlags[1] = true;
                    } else {
                        optionFlags[0] = false;
                        optionFlags[1] = false;
                        optionFlags[2] = false;
                    }
                }
            }
            if (level == 36) {
                // Level 36: a 180 px square centred on screen, 36 px cells, so 5 × 5. Moves are
                // allowed only while active and not in mode.
                if (active && !mode && pointerX > ((Displayable) this).getWidth() / 2 - 90 && pointerX < ((Displayable) this).getWidth() / 2 + 90 && pointerY > ((Displayable) this).getHeight() / 2 - 90 && pointerY < ((Displayable) this).getHeight() / 2 + 90) {
                    // A touch 20 px right and 10 px above centre gives column (20 + 90) / 36 = 3
                    // and row (90 - 10) / 36 = 2. The cell comes from touchX/touchY, which must
                    // lie inside the same square.
                    cursorRow = (touchY - (((Displayable) this).getHeight() / 2 - 90)) / 36;
                    cursorColumn = (touchX - (((Displayable) this).getWidth() / 2 - 90)) / 36;
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorRow == selRow + 1 || cursorRow == selRow - 1) {
                            if (cursorColumn == selCol) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorColumn == selCol + 1 || cursorColumn == selCol - 1) {
                            if (cursorRow == selRow) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    // Codes 70 to 73 are pieces. A selected piece slides one cell into an adjacent
                    // empty cell, and the same tap then selects it in its new cell.
                    if (grid[cursorRow][cursorColumn] != 70 && grid[cursorRow][cursorColumn] != 71 && grid[cursorRow][cursorColumn] != 72 && grid[cursorRow][cursorColumn] != 73) {
                        count = 5;
                    } else {
                        count = 10;
                        selRow = cursorRow;
                        selCol = cursorColumn;
                    }
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getWidth() / 2) {
                    active = true;
                }
                // if/else-if makes each tap in the bottom-left corner flip mode exactly once, so
                // taps alternate between moving pieces and the other state.
                if (mode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > ((Displayable) this).getHeight() - images[7].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    mode = false;
                } else if (!mode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > ((Displayable) this).getHeight() - images[7].getHeight() && pointerY < ((Displayable) this).getHeight()) {
                    mode = true;
                }
            }
            if (level == 37) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 38) {
                // Any tap anywhere finishes level 38 once all three angles are in range
                // (exclusive): [0] 40..105, [1] -76..-43, [2] -67..-43. The tap's position is not
                // checked.
                if (dialAngles[0] > 40 && dialAngles[0] < 105 && dialAngles[1] > -76 && dialAngles[1] < -43 && dialAngles[2] > -67 && dialAngles[2] < -43) {
                    done = true;
                }
            }
            if (level == 39) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 40) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 41) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 42) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 43) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 44) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 45) {
                // The action button answers only once inputIndex reaches images[92]'s height / 3 +
                // 20; with a 90 px image that is 50. handleTouch still runs on every tap.
                if (inputIndex >= images[92].getHeight() / 3 + 20 && pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
                // The side target at w - 30 works only while dialAngles[0] lies in 40..200 or
                // -140..-23 (exclusive).
                if ((dialAngles[0] > 40 && dialAngles[0] < 200 || dialAngles[0] > -140 && dialAngles[0] < -23) && pointerX > ((Displayable) this).getWidth() - 30 && pointerX < ((Displayable) this).getWidth() - 30 + Resources.levelImages[33].getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.levelImages[33].getHeight()) {
                    active = true;
                }
            }
            if (level == 46) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 47) {
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getWidth() / 2) {
                    active = true;
                }
                // Unlike level 7, this whole-screen trigger does not need active. It fires once
                // positionY is within 40 px of images[129]'s height.
                if (positionY >= images[129].getHeight() - 40) {
                    if (pointerX > 0 && pointerX < ((Displayable) this).getWidth() && pointerY > 0 && pointerY < ((Displayable) this).getHeight()) {
                        triggered = true;
                    }
                }
                if (active && pointerX > 0 && pointerX < ((Displayable) this).getWidth() && pointerY > 0 && pointerY < ((Displayable) this).getHeight()) {
                    // Same direction rule as level 7, but with 30 px half-bands.
                    if (pointerX > touchX - 30 && pointerX < touchX + 30 && pointerY < touchY && pointerY > 0) {
                        // Push: the next cell holds a box (3 in collisionGrid) and is not terrain
                        // 2. The cell beyond has terrain 0 or 1 and no box. The player (4) moves
                        // into the box's cell, the box moves one further, and the old cell becomes
                        // -1. The index two cells ahead must stay inside both grids.
                        if (grid[cursorRow - 1][cursorColumn] != 2 && (grid[cursorRow - 2][cursorColumn] == 0 || grid[cursorRow - 2][cursorColumn] == 1) && collisionGrid[cursorRow - 1][cursorColumn] == 3 && collisionGrid[cursorRow - 2][cursorColumn] != 3) {
                            collisionGrid[cursorRow - 1][cursorColumn] = 4;
                            collisionGrid[cursorRow - 2][cursorColumn] = 3;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorRow--;
                        } else if ((grid[cursorRow - 1][cursorColumn] == 0 || grid[cursorRow - 1][cursorColumn] == 1) && collisionGrid[cursorRow - 1][cursorColumn] == -1 && grid[cursorRow - 1][cursorColumn] != 2) {
                            // Plain step: the next cell has walkable terrain (0 or 1) and nothing
                            // on it.
                            collisionGrid[cursorRow - 1][cursorColumn] = 4;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorRow--;
                        }
                    } else if (pointerX > touchX - 30 && pointerX < touchX + 30 && pointerY > touchY && pointerY < ((Displayable) this).getHeight()) {
                        if (grid[cursorRow + 1][cursorColumn] != 2 && (grid[cursorRow + 2][cursorColumn] == 0 || grid[cursorRow + 2][cursorColumn] == 1) && collisionGrid[cursorRow + 1][cursorColumn] == 3 && collisionGrid[cursorRow + 2][cursorColumn] != 3) {
                            collisionGrid[cursorRow + 1][cursorColumn] = 4;
                            collisionGrid[cursorRow + 2][cursorColumn] = 3;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorRow++;
                        } else if ((grid[cursorRow + 1][cursorColumn] == 0 || grid[cursorRow + 1][cursorColumn] == 1) && collisionGrid[cursorRow + 1][cursorColumn] == -1 && grid[cursorRow + 1][cursorColumn] != 2) {
                            collisionGrid[cursorRow + 1][cursorColumn] = 4;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorRow++;
                        }
                    } else if (pointerX < touchX && pointerX > 0 && pointerY > touchY - 30 && pointerY < touchY + 30) {
                        if (grid[cursorRow][cursorColumn - 1] != 2 && (grid[cursorRow][cursorColumn - 2] == 0 || grid[cursorRow][cursorColumn - 2] == 1) && collisionGrid[cursorRow][cursorColumn - 1] == 3 && collisionGrid[cursorRow][cursorColumn - 2] != 3) {
                            collisionGrid[cursorRow][cursorColumn - 1] = 4;
                            collisionGrid[cursorRow][cursorColumn - 2] = 3;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorColumn--;
                        } else if ((grid[cursorRow][cursorColumn - 1] == 0 || grid[cursorRow][cursorColumn - 1] == 1) && collisionGrid[cursorRow][cursorColumn - 1] == -1 && grid[cursorRow][cursorColumn - 1] != 2) {
                            collisionGrid[cursorRow][cursorColumn - 1] = 4;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorColumn--;
                        }
                    } else if (pointerX > touchX && pointerX < ((Displayable) this).getWidth() && pointerY > touchY - 30 && pointerY < touchY + 30) {
                        if (grid[cursorRow][cursorColumn + 1] != 2 && (grid[cursorRow][cursorColumn + 2] == 0 || grid[cursorRow][cursorColumn + 2] == 1) && collisionGrid[cursorRow][cursorColumn + 1] == 3 && collisionGrid[cursorRow][cursorColumn + 2] != 3) {
                            collisionGrid[cursorRow][cursorColumn + 1] = 4;
                            collisionGrid[cursorRow][cursorColumn + 2] = 3;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorColumn++;
                        } else if ((grid[cursorRow][cursorColumn + 1] == 0 || grid[cursorRow][cursorColumn + 1] == 1) && collisionGrid[cursorRow][cursorColumn + 1] == -1 && grid[cursorRow][cursorColumn + 1] != 2) {
                            collisionGrid[cursorRow][cursorColumn + 1] = 4;
                            collisionGrid[cursorRow][cursorColumn] = -1;
                            cursorColumn++;
                        }
                    }
                }
            }
            if (level == 48) {
                // Level 48: three buttons record 1, 2 and 3. Each press wraps on its own, so the
                // index stays in 0..10 and inputSequence needs eleven entries.
                if (pointerX > 2 && pointerX < 2 + images[28].getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 15 && pointerY < ((Displayable) this).getHeight() / 3 + 15 + images[28].getHeight()) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                    if (inputIndex > 10) {
                        inputIndex = 0;
                    }
                }
                if (pointerX > ((Displayable) this).getWidth() - images[28].getWidth() - 2 && pointerX < ((Displayable) this).getWidth() - 2 && pointerY > ((Displayable) this).getHeight() / 3 + 15 && pointerY < ((Displayable) this).getHeight() / 3 + 15 + images[28].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                    if (inputIndex > 10) {
                        inputIndex = 0;
                    }
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - 5 && pointerX < ((Displayable) this).getWidth() / 2 - 5 + images[28].getWidth() && pointerY > 53 && pointerY < 53 + images[28].getWidth()) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                    if (inputIndex > 10) {
                        inputIndex = 0;
                    }
                }
            }
            if (level == 49) {
                if (pointerX > 7 && pointerX < 18 + images[74].getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 40 && pointerY < ((Displayable) this).getHeight() / 3 + images[74].getHeight() + 40) {
                    tapped[0] = true;
                }
                if (pointerX > 7 && pointerX < 18 + images[74].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + 52 && pointerY < ((Displayable) this).getHeight() / 2 + 52 + images[74].getHeight()) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() - images[74].getWidth() - 27 && pointerX < ((Displayable) this).getWidth() - 16 && pointerY > ((Displayable) this).getHeight() / 2 - 5 && pointerY < ((Displayable) this).getHeight() / 2 - 5 + images[74].getHeight()) {
                    tapped[2] = true;
                }
            }
            if (level == 50) {
                if (pointerX > ((Displayable) this).getWidth() / 4 - 10 && pointerX < ((Displayable) this).getWidth() / 4 - 10 + images[96].getWidth() && pointerY > colorNumbers[0] && pointerY < images[96].getHeight() + colorNumbers[0]) {
                    tapped[0] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 - 10 + images[96].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 - 10 + 2 * images[96].getWidth() && pointerY > colorNumbers[1] && pointerY < images[96].getHeight() + colorNumbers[1]) {
                    tapped[1] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 - 10 + 2 * images[96].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 - 10 + 3 * images[96].getWidth() && pointerY > colorNumbers[2] && pointerY < images[96].getHeight() + colorNumbers[2]) {
                    tapped[2] = true;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 - 10 + 3 * images[96].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 - 10 + 4 * images[96].getWidth() && pointerY > colorNumbers[3] && pointerY < images[96].getHeight() + colorNumbers[3]) {
                    tapped[3] = true;
                }
            }
            // Level 51: two 3 × 3 boards of 24 px cells starting at boardY - 20. The left board is
            // at x 0–72, the right at x 168–240; these fixed x values assume a 240-wide layout.
            // count records which side was tapped last: 10 means a right-board cell is the source,
            // 5 means a left-board cell is.
            if (level == 51) {
                // pieces move between the left board (grid) and the right board (collisionGrid)
                if (pointerX > 0 && pointerX < 72 && pointerY > boardY - 20 && pointerY < boardY - 20 + 72) {
                    // A touch at x 50 falls in left column 50 / 24 = 2. The cell comes from
                    // touchX/touchY.
                    cursorRow = (touchY - (boardY - 20)) / 24;
                    cursorColumn = touchX / 24;
                    // A valid move leaves count unchanged. A failed one sets count to 5, so the
                    // tapped left cell becomes the source for the next tap on the right.
                    if (count == 10 && collisionGrid[selRow][selCol] != -1 && grid[cursorRow][cursorColumn] == -1) {
                        grid[cursorRow][cursorColumn] = collisionGrid[selRow][selCol];
                        collisionGrid[selRow][selCol] = -1;
                    } else {
                        count = 5;
                    }
                }
                if (pointerX > 168 && pointerX < 240 && pointerY > boardY - 20 && pointerY < boardY - 20 + 72) {
                    // touchX 200 gives right column (200 - 168) / 24 = 1.
                    selRow = (touchY - (boardY - 20)) / 24;
                    selCol = (touchX - 168) / 24;
                    // Mirror of the left board: a piece moves from the left cell chosen earlier
                    // into an empty right cell. A failed move sets count to 10, making this right
                    // cell the source.
                    if (count == 5 && grid[cursorRow][cursorColumn] != -1 && collisionGrid[selRow][selCol] == -1) {
                        collisionGrid[selRow][selCol] = grid[cursorRow][cursorColumn];
                        grid[cursorRow][cursorColumn] = -1;
                    } else {
                        count = 10;
                    }
                }
            }
            if (level == 52) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 53) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 54) {
                // Level 54: one images[136] split into three equal horizontal bands recording 1,
                // 2, 3. With a 90 px image, the bands are 30 px each below h/6 + 20.
                if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 20 && pointerY < ((Displayable) this).getHeight() / 6 + 20 + images[136].getHeight() / 3) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                    // Wrapping on reaching 6 keeps entries at 0..5, so inputSequence needs six.
                    if (inputIndex > 5) {
                        inputIndex = 0;
                    }
                }
                if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 20 + images[136].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 6 + 20 + 2 * images[136].getHeight() / 3) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                    if (inputIndex > 5) {
                        inputIndex = 0;
                    }
                }
                if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 + 20 + 2 * images[136].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 6 + 20 + 3 * images[136].getHeight() / 3) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                    if (inputIndex > 5) {
                        inputIndex = 0;
                    }
                }
            }
            if (level == 55) {
                // memory grid: odd taps fill the first value, even taps the second
                if (active && pointerX > ((Displayable) this).getWidth() / 2 - 90 && pointerX < ((Displayable) this).getWidth() / 2 + 90 && pointerY > ((Displayable) this).getHeight() / 2 - 90 && pointerY < ((Displayable) this).getHeight() / 2 + 90) {
                    // 180 / 45 gives a 4 × 4 grid. A touch 50 px left and 60 px below centre gives
                    // column 40 / 45 = 0 and row 150 / 45 = 3, which is flat index 3 * 4 + 0 = 12.
                    cursorRow = (touchY - (((Displayable) this).getHeight() / 2 - 90)) / 45;
                    cursorColumn = (touchX - (((Displayable) this).getWidth() / 2 - 90)) / 45;
                    // The loop only matches the one tapped cell. Cells already opened are skipped,
                    // so tapping them again neither counts nor changes pairValues.
                    for (int row = 0; row < 4; row++) {
                        for (int col = 0; col < 4; col++) {
                            // count is the number of cells opened. An odd count means this is the
                            // first cell of a pair, an even count the second.
                            if (cursorRow == row && cursorColumn == col && !opened[(cursorRow << 2) + cursorColumn]) {
                                count++;
                                opened[(cursorRow << 2) + cursorColumn] = true;
                                justOpened[(cursorRow << 2) + cursorColumn] = true;
                                GameCanvas self = this;
                                // justOpened is true only for the cell just tapped, so only one
                                // block below fires per tap. The hidden values come in pairs: each
                                // value is written for exactly two cells, for example 5 at cells 0
                                // and 7, and 9 at cells 8 and 15.
                                if (opened[0] && self.justOpened[0]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 5;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 5;
                                    }
                                }
                                if (self.opened[1] && self.justOpened[1]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 0;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 0;
                                    }
                                }
                                if (self.opened[2] && self.justOpened[2]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 7;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 7;
                                    }
                                }
                                if (self.opened[3] && self.justOpened[3]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 1;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 1;
                                    }
                                }
                                if (self.opened[4] && self.justOpened[4]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 2;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 2;
                                    }
                                }
                                if (self.opened[5] && self.justOpened[5]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 6;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 6;
                                    }
                                }
                                if (self.opened[6] && self.justOpened[6]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 4;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 4;
                                    }
                                }
                                if (self.opened[7] && self.justOpened[7]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 5;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 5;
                                    }
                                }
                                if (self.opened[8] && self.justOpened[8]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 9;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 9;
                                    }
                                }
                                if (self.opened[9] && self.justOpened[9]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 0;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 0;
                                    }
                                }
                                if (self.opened[10] && self.justOpened[10]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 7;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 7;
                                    }
                                }
                                if (self.opened[11] && self.justOpened[11]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 2;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 2;
                                    }
                                }
                                if (self.opened[12] && self.justOpened[12]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 4;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 4;
                                    }
                                }
                                if (self.opened[13] && self.justOpened[13]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 6;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 6;
                                    }
                                }
                                if (self.opened[14] && self.justOpened[14]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 1;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 1;
                                    }
                                }
                                if (self.opened[15] && self.justOpened[15]) {
                                    if (self.count % 2 == 1) {
                                        self.pairValues[0] = 9;
                                    } else if (self.count % 2 == 0) {
                                        self.pairValues[1] = 9;
                                    }
                                }
                                // Cleared at once so the cell's block does not fire again on a
                                // later tap.
                                justOpened[(cursorRow << 2) + cursorColumn] = false;
                                // Flat indices of the first and second cell of the current pair.
                                // They are stored in selRow and selCol, not as row and column.
                                if (count % 2 == 1) {
                                    selRow = (cursorRow << 2) + cursorColumn;
                                } else if (count % 2 == 0) {
                                    selCol = (cursorRow << 2) + cursorColumn;
                                }
                            }
                        }
                    }
                }
                // Tapping the panel is what enables the grid above. Its y range uses the panel's
                // width, not its height.
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.panelImages[0].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + Resources.panelImages[0].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getWidth() / 2) {
                    active = true;
                }
            }
            if (level == 56) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 57) {
                // Any tap finishes level 57 once dialAngles[0] and [2] exceed 100 and [1] is below
                // -100. For example, 120, -130, 110 passes.
                if (dialAngles[0] > 100 && dialAngles[2] > 100 && dialAngles[1] < -100) {
                    done = true;
                }
            }
            if (level == 58) {
                if (pointerX > ((Displayable) this).getWidth() / 6 && pointerX < ((Displayable) this).getWidth() / 6 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 59) {
                // Offset of the right column relative to the left. On a 240-wide screen with a 40
                // px image it is 240 - 40 - 40 = 160, putting the left column at x 20–60 and the
                // right at 180–220.
                int rightColumnX = ((Displayable) this).getWidth() - ((Displayable) this).getWidth() / 6 - Resources.levelImages[35].getWidth();
                // Three rows per column, spaced w/5 apart (a width-based spacing). The left column
                // records 8, 5, 1 from top to bottom, the right column 2, 4, 0.
                if (pointerX > ((Displayable) this).getWidth() / 12 && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight()) {
                    inputSequence[inputIndex] = 8;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 12 && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + ((Displayable) this).getWidth() / 5 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight() + ((Displayable) this).getWidth() / 5) {
                    inputSequence[inputIndex] = 5;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 12 && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 2 * ((Displayable) this).getWidth() / 5 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight() + 2 * ((Displayable) this).getWidth() / 5) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 12 + rightColumnX && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() + rightColumnX && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 12 + rightColumnX && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() + rightColumnX && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + ((Displayable) this).getWidth() / 5 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight() + ((Displayable) this).getWidth() / 5) {
                    inputSequence[inputIndex] = 4;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 12 + rightColumnX && pointerX < ((Displayable) this).getWidth() / 12 + Resources.levelImages[35].getWidth() + rightColumnX && pointerY > ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + 2 * ((Displayable) this).getWidth() / 5 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.panelImages[0].getHeight() / 2 + Resources.levelImages[35].getHeight() + 2 * ((Displayable) this).getWidth() / 5) {
                    inputSequence[inputIndex] = 0;
                    inputIndex++;
                }
                // Wrapping on reaching 6 keeps entries at 0..5.
                if (inputIndex > 5) {
                    inputIndex = 0;
                }
            }
            if (level == 60) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 61) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 62) {
                if (pointerX > 5 && pointerX < 5 + 2 * Resources.levelImages[35].getWidth() && pointerY > ((Displayable) this).getHeight() / 4 + 15 && pointerY < ((Displayable) this).getHeight() / 4 + 15 + 4 * Resources.levelImages[35].getHeight()) {
                    // Left board: two 30 px columns from x 5, four rows from h/4 + 15. A touch at
                    // touchX 40 gives column 35 / 30 = 1. Cells come from touchX/touchY.
                    cursorRow = (touchY - (((Displayable) this).getHeight() / 4 + 15)) / 30;
                    cursorColumn = (touchX - 5) / 30;
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorRow == selRow + 1 || cursorRow == selRow - 1) {
                            if (cursorColumn == selCol) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    if (count == 10 && grid[cursorRow][cursorColumn] == -1) {
                        if (cursorColumn == selCol + 1 || cursorColumn == selCol - 1) {
                            if (cursorRow == selRow) {
                                grid[cursorRow][cursorColumn] = grid[selRow][selCol];
                                grid[selRow][selCol] = -1;
                            }
                        }
                    }
                    // Only code 18 is a movable piece. Tapping one selects it (count 10); any
                    // other cell sets count to 5. After a slide, the same tap selects the moved
                    // piece.
                    if (grid[cursorRow][cursorColumn] == 18) {
                        count = 10;
                        selRow = cursorRow;
                        selCol = cursorColumn;
                    } else {
                        count = 5;
                    }
                }
                if (pointerX > ((Displayable) this).getWidth() - 5 - 2 * Resources.levelImages[35].getWidth() && pointerX < ((Displayable) this).getWidth() - 5 && pointerY > ((Displayable) this).getHeight() / 4 + 15 && pointerY < ((Displayable) this).getHeight() / 4 + 15 + 4 * Resources.levelImages[35].getHeight()) {
                    rightRow = (touchY - (((Displayable) this).getHeight() / 4 + 15)) / 30;
                    // The right board's column is measured from a fixed x of 175: touchX 200 gives
                    // 0, touchX 230 gives 1.
                    rightColumn = (touchX - 175) / 30;
                    // count is shared by both boards, while each board keeps its own selected cell
                    // (selRow/selCol on the left, selRow2/selCol2 on the right).
                    if (count == 10 && collisionGrid[rightRow][rightColumn] == -1) {
                        if (rightRow == selRow2 + 1 || rightRow == selRow2 - 1) {
                            if (rightColumn == selCol2) {
                                collisionGrid[rightRow][rightColumn] = collisionGrid[selRow2][selCol2];
                                collisionGrid[selRow2][selCol2] = -1;
                            }
                        }
                    }
                    if (count == 10 && collisionGrid[rightRow][rightColumn] == -1) {
                        if (rightColumn == selCol2 + 1 || rightColumn == selCol2 - 1) {
                            if (rightRow == selRow2) {
                                collisionGrid[rightRow][rightColumn] = collisionGrid[selRow2][selCol2];
                                collisionGrid[selRow2][selCol2] = -1;
                            }
                        }
                    }
                    if (collisionGrid[rightRow][rightColumn] == 18) {
                        count = 10;
                        selRow2 = rightRow;
                        selCol2 = rightColumn;
                    } else {
                        count = 5;
                    }
                }
            }
            if (level == 63) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 64) {
                // Level 64: two buttons on each side, at h/5 and h/2. Left records 1 then 3, right
                // records 2 then 4.
                if (pointerX > 5 && pointerX < 5 + images[74].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 && pointerY < ((Displayable) this).getHeight() / 5 + images[74].getHeight()) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > 5 && pointerX < 5 + images[74].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + images[74].getHeight()) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 5 - images[74].getWidth() && pointerX < ((Displayable) this).getWidth() - 5 && pointerY > ((Displayable) this).getHeight() / 5 && pointerY < ((Displayable) this).getHeight() / 5 + images[74].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 5 - images[74].getWidth() && pointerX < ((Displayable) this).getWidth() - 5 && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + images[74].getHeight()) {
                    inputSequence[inputIndex] = 4;
                    inputIndex++;
                }
                // At most one button matches per tap, so inputIndex reaches 5 at most before
                // wrapping to 0. inputSequence needs five entries.
                if (inputIndex > 4) {
                    inputIndex = 0;
                }
            }
            if (level == 65) {
                // Level 65: five images[132] targets recording 1 to 5, one of them at a fixed x of
                // 100.
                if (pointerX > 5 && pointerX < 5 + images[132].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 + 10 && pointerY < ((Displayable) this).getHeight() / 2 + images[132].getHeight() + 10) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > 100 && pointerX < 100 + images[132].getWidth() && pointerY > ((Displayable) this).getHeight() / 6 - 10 && pointerY < ((Displayable) this).getHeight() / 6 + images[132].getHeight() - 10) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 5 - images[132].getWidth() && pointerX < ((Displayable) this).getWidth() - 5 && pointerY > ((Displayable) this).getHeight() / 2 + 10 && pointerY < ((Displayable) this).getHeight() / 2 + images[132].getHeight() + 10) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                if (pointerX > 5 && pointerX < 5 + images[132].getWidth() && pointerY > ((Displayable) this).getHeight() / 5 + 20 && pointerY < ((Displayable) this).getHeight() / 5 + images[132].getHeight() + 20) {
                    inputSequence[inputIndex] = 4;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - 5 - images[132].getWidth() && pointerX < ((Displayable) this).getWidth() - 5 && pointerY > ((Displayable) this).getHeight() / 5 + 20 && pointerY < ((Displayable) this).getHeight() / 5 + images[132].getHeight() + 20) {
                    inputSequence[inputIndex] = 5;
                    inputIndex++;
                }
                // Wrapping on reaching 6 keeps entries at 0..5.
                if (inputIndex > 5) {
                    inputIndex = 0;
                }
            }
            if (level == 66) {
                if (pointerX > ((Displayable) this).getWidth() / 5 + 2 && pointerX < ((Displayable) this).getWidth() / 5 + 2 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 67) {
                // Level 67: three images[123] targets side by side along the top edge from w/4,
                // recording 1, 2, 3.
                if (pointerX > ((Displayable) this).getWidth() / 4 && pointerX < ((Displayable) this).getWidth() / 4 + images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 + images[123].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 + 2 * images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 4 + 2 * images[123].getWidth() && pointerX < ((Displayable) this).getWidth() / 4 + 3 * images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                // Wrapping on reaching 10 keeps entries at 0..9, so inputSequence needs ten.
                if (inputIndex > 9) {
                    inputIndex = 0;
                }
            }
            if (level == 68) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 69) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 70) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 71) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 72) {
                // Level 72: a centred 3 × 3 grid of images[18] cells.
                for (int row = 0; row < 3; row++) {
                    for (int col = 0; col < 3; col++) {
                        if (pointerX > ((Displayable) this).getWidth() / 2 - 3 * images[18].getWidth() / 2 + col * images[18].getWidth() && pointerX < ((Displayable) this).getWidth() / 2 - 3 * images[18].getWidth() / 2 + (col + 1) * images[18].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 - 3 * images[18].getHeight() / 2 + row * images[18].getHeight() && pointerY < ((Displayable) this).getHeight() / 2 - 3 * images[18].getHeight() / 2 + (row + 1) * images[18].getHeight()) {
                            // Row-major index: row 1, column 2 gives 2 + 1 * 3 = 5.
                            tapped[col + row * 3] = true;
                        }
                    }
                }
            }
            if (level == 73) {
                // Level 73: levelImages[56] centred and cut into a 3 × 3 grid of thirds. Cells
                // record 1 to 9 row by row. This block never wraps inputIndex, so inputSequence
                // must hold every tap.
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 3 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 4;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 5;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 3 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 6;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 3 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 7;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 3 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 8;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 2 * Resources.levelImages[56].getWidth() / 3 && pointerX < ((Displayable) this).getWidth() / 2 - Resources.levelImages[56].getWidth() / 2 + 3 * Resources.levelImages[56].getWidth() / 3 && pointerY > ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 2 * Resources.levelImages[56].getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 2 - Resources.levelImages[56].getHeight() / 2 + 3 * Resources.levelImages[56].getHeight() / 3) {
                    inputSequence[inputIndex] = 9;
                    inputIndex++;
                }
            }
            if (level == 74) {
                // Two buttons 20 px wide at x w-50 to w-30. The upper one lowers counter toward
                // the goal, the lower one raises it. Both redraw frameImages[1] from images[20]
                // with the new counter.
                if (pointerX > ((Displayable) this).getWidth() - 50 && pointerX < ((Displayable) this).getWidth() - 30 && pointerY > ((Displayable) this).getHeight() / 3 && pointerY < ((Displayable) this).getHeight() / 3 + images[106].getHeight()) {
                    // Each up press subtracts 6; abs turns a small negative result positive, so 5
                    // becomes 1. Starting at 20, presses give 14, 8, then 2.
                    if (counter > 4) {
                        counter = Math.abs(counter - 6);
                    }
                    // Checked after the step, so any up press that leaves counter at 4 or below
                    // finishes the level, including when it was already there.
                    if (counter <= 4) {
                        done = true;
                    }
                    frameImages[1] = Resources.rotateImage(images[20], 40, counter);
                }
                if (pointerX > ((Displayable) this).getWidth() - 50 && pointerX < ((Displayable) this).getWidth() - 30 && pointerY > ((Displayable) this).getHeight() / 3 + images[106].getHeight() + 5 && pointerY < ((Displayable) this).getHeight() / 3 + 2 * images[106].getHeight() + 5) {
                    // Adds 6 only while counter is below 136, so the highest value reachable is
                    // 141 (from 135).
                    if (counter < 136) {
                        counter = Math.abs(counter + 6);
                    }
                    frameImages[1] = Resources.rotateImage(images[20], 40, counter);
                }
            }
            if (level == 75) {
                if (pointerX > 15 && pointerX < 15 + Resources.actionButton.getWidth() && pointerY > ((Displayable) this).getHeight() / 3 + 20 && pointerY < ((Displayable) this).getHeight() / 3 + 20 + Resources.actionButton.getHeight()) {
                    updateScroll();
                }
                buttonActive = false;
                handleTouch();
            }
            if (level == 76) {
                if (pointerX > ((Displayable) this).getWidth() / 2 - images[134].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + images[134].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() / 6 - 10 && pointerY < ((Displayable) this).getHeight() / 6 - 10 + images[134].getHeight()) {
                    inputSequence[inputIndex] = 1;
                    inputIndex++;
                }
                if (pointerX > 2 && pointerX < 2 + images[134].getWidth() && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + images[134].getHeight()) {
                    inputSequence[inputIndex] = 2;
                    inputIndex++;
                }
                if (pointerX > ((Displayable) this).getWidth() - images[134].getWidth() - 2 && pointerX < ((Displayable) this).getWidth() - 2 && pointerY > ((Displayable) this).getHeight() / 2 && pointerY < ((Displayable) this).getHeight() / 2 + images[134].getHeight()) {
                    inputSequence[inputIndex] = 3;
                    inputIndex++;
                }
                // Level 76: the fourth button answers only after six entries (inputIndex above 5)
                // and records 4. Nothing here wraps inputIndex, so inputSequence must hold every
                // entry.
                if (inputIndex > 5) {
                    if (pointerX > ((Displayable) this).getWidth() / 2 - images[18].getWidth() / 2 && pointerX < ((Displayable) this).getWidth() / 2 + images[18].getWidth() / 2 && pointerY > ((Displayable) this).getHeight() - 5 * Resources.bottomBarImage.getHeight() / 2 - 10 && pointerY < ((Displayable) this).getHeight() - 5 * Resources.bottomBarImage.getHeight() / 2 - 10 + images[18].getHeight()) {
                        inputSequence[inputIndex] = 4;
                        inputIndex++;
                    }
                }
            }
        }
        // Reached only for taps made during play; every overlay branch has already returned.
        // touchHandler must be set before the first such tap.
        touchHandler.pointerReleased(pointerX, pointerY);
    }
}
