package app;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import unnamed.AdManager;

/**
 * Canvas that holds the state of the level being played. loadLevel fills its fields for one level
 * number, and a java.util.Timer runs a TickTask every 100 ms while the canvas is shown.
 */
public final class GameCanvas extends Canvas {
    /**
     * rowCount and colCount match the grid only for levels 7, 25, 36, 47, 51 and 62. Levels 90 and
     * 100 build 4x4 grids without touching these two fields, so they keep the values of the last
     * level that set them.
     */
    private int rowCount;
    private int colCount;
    public Sprite arrowSprite;
    private Image backdrop;
    Image backImage;
    /**
     * Must hold at least 6 entries, because level 98 writes indices 0 to 5.
     */
    Image[] frameImages;
    Image[] images;
    /**
     * grid gets a new array only in levels 7, 25, 36, 47, 51, 62, 90 and 100. Every other level
     * leaves the grid of the last level that built one.
     */
    public int[][] grid;
    /**
     * collisionGrid gets a new array only in levels 47, 51, 62, 90 and 100. Levels 7, 25 and 36
     * replace grid but leave this field as it was.
     */
    public int[][] collisionGrid;
    public int level = 1;
    public int levelIndex;
    public int extraRows;
    public int counter;
    public boolean done;
    public boolean isMoving;
    private boolean animated;
    public boolean active;
    /**
     * Must hold at least 4 entries, because level 3 sets indices 0 to 3.
     */
    public boolean[] cellSelected;
    public boolean isShooting;
    /**
     * Must hold at least 6 entries, because level 99 sets index 5.
     */
    public boolean[] buttonHeld;
    /**
     * Must hold at least 9 entries, because levels 48 and 67 write index 8. A level that sets
     * fewer entries leaves the higher ones unchanged.
     */
    private int[] answer;
    private int choice;
    public int extraX;
    public int col;
    private int offsetX;
    private int actionCount;
    /**
     * Must hold at least 10 entries, because level 40 writes indices 0 to 9.
     */
    private int[] actionIds;
    /**
     * Must hold at least 6 entries, because level 98 writes index 5 and level 18 writes indices 0
     * to 3.
     */
    public int[] counts;
    /**
     * Must hold at least 4 entries, because level 18 sets indices 0 to 3.
     */
    private int[] slideOffsets;
    /**
     * offsets and health must each hold at least 3 entries, because level 38 writes indices 0 to
     * 2.
     */
    public int[] offsets;
    public int[] health;
    private Timer timer;
    /**
     * Counts calls to requestAds. It starts at 0 and is only ever incremented.
     */
    private int adTicks = 0;

    /**
     * Sets the fields for the level number stored in level. Each level has its own if block, so
     * only the block matching level runs, and a number outside 1 to 100 changes nothing. The
     * method only assigns values and never clears them. Flags such as isMoving, animated, active,
     * isShooting, cellSelected and buttonHeld, and any entries of answer or actionIds that a level
     * does not write, keep whatever they held before. Every array it writes into must already be
     * allocated to at least the sizes noted at the fields. Images.doorFrames and Images.backFrames
     * are read at indices 0 to 4.
     */
    private void loadLevel() {
        if (this.level == 1) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[0];
            this.actionCount = 0;
        }
        if (this.level == 2) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[4];
            // isMoving and animated are always set as a pair in this method, and always to true. A
            // level that needs one also gets the other.
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 0;
            this.answer[1] = 3;
            this.answer[2] = 5;
            this.answer[3] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 4;
        }
        if (this.level == 3) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            // Level 3 starts with the first four cells selected. cellSelected is never set back to
            // false here.
            this.cellSelected[0] = true;
            this.cellSelected[1] = true;
            this.cellSelected[2] = true;
            this.cellSelected[3] = true;
            this.answer[0] = 1;
            this.answer[1] = 2;
            this.answer[2] = 3;
            this.answer[3] = 4;
            this.actionCount = 2;
            this.actionIds[0] = 2;
            this.actionIds[1] = 3;
        }
        if (this.level == 4) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[2];
            this.answer[0] = 2;
            this.answer[1] = 1;
            // Level 4 is the only level that assigns choice in this method.
            this.choice = -1;
            this.actionCount = 2;
            this.actionIds[0] = 5;
            this.actionIds[1] = 8;
        }
        if (this.level == 5) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 3;
            this.answer[2] = 3;
            this.answer[3] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 6;
        }
        if (this.level == 6) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 8;
            this.answer[1] = 2;
            this.answer[2] = 6;
            this.answer[3] = 4;
            this.actionCount = 3;
            this.actionIds[0] = 7;
            this.actionIds[1] = 9;
            this.actionIds[2] = 172;
        }
        if (this.level == 7) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[1];
            // Level 7 sets rowCount and colCount to 7 and 9 before building the grid, because the
            // copy loop below uses them as its bounds.
            this.extraX = 5;
            this.col = 4;
            this.rowCount = 7;
            this.colCount = 9;
            this.actionCount = 2;
            this.actionIds[0] = 25;
            this.actionIds[1] = 126;
            isShooting = false;
            this.levelIndex = 0;
            // The new 7x9 array matches rowCount and colCount. If either count were larger than
            // the literal, the copy would throw ArrayIndexOutOfBoundsException.
            this.grid = new int[7][9];
            int[][] layout = new int[][]{
                    {-1, -1, 2, 2, 2, 2, 2, 2, 2},
                    {2, 2, 2, -1, -1, -1, -1, -1, 2},
                    {2, -1, -1, -1, -1, -1, -1, -1, 2},
                    {2, 2, 0, 2, 2, 2, -1, 2, 2},
                    {-1, 2, -1, 2, -1, -1, 0, -1, 2},
                    {-1, 2, -1, -1, 1, -1, -1, -1, 2},
                    {-1, 2, 2, 2, 2, 2, 2, 2, 2}};
            int r;
            // The literal is copied cell by cell into the grid array allocated above.
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                }
            }
        }
        if (this.level == 8) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 3;
            this.answer[1] = 2;
            this.answer[2] = 2;
            this.answer[3] = 1;
            this.actionCount = 0;
        }
        if (this.level == 9) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 2;
            this.actionCount = 2;
            this.actionIds[0] = 114;
        }
        if (this.level == 10) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.answer[2] = 5;
            this.actionCount = 3;
            this.actionIds[0] = 13;
            this.actionIds[1] = 17;
            this.actionIds[2] = 28;
        }
        if (this.level == 11) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 3;
            this.answer[2] = 1;
            this.answer[3] = 2;
            this.actionCount = 1;
            this.actionIds[0] = 14;
        }
        if (this.level == 12) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 6;
            this.answer[1] = 5;
            this.answer[2] = 5;
            this.answer[3] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 122;
        }
        if (this.level == 13) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[4];
            this.actionCount = 0;
        }
        if (this.level == 14) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[2];
            isShooting = true;
            this.actionCount = 1;
            this.actionIds[0] = 22;
        }
        if (this.level == 15) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 3;
            this.answer[2] = 3;
            this.answer[3] = 9;
            this.actionCount = 1;
            this.actionIds[0] = 46;
        }
        if (this.level == 16) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            this.actionCount = 5;
            this.actionIds[0] = 109;
            this.actionIds[1] = 110;
            this.actionIds[2] = 111;
            this.actionIds[3] = 112;
            this.actionIds[4] = 113;
        }
        if (this.level == 17) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 8;
            this.answer[1] = 7;
            this.answer[2] = 1;
            this.answer[3] = 2;
            this.actionCount = 0;
        }
        if (this.level == 18) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[2];
            this.actionCount = 2;
            this.actionIds[0] = 19;
            this.actionIds[1] = 18;

            // The first four slideOffsets start at 10 and the first four counts start at 0. Higher
            // entries of both arrays are left alone.
            for (int i = 0; i < 4; i++) {
                this.slideOffsets[i] = 10;
                this.counts[i] = 0;
            }


        }
        if (this.level == 19) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 6;
            this.answer[1] = 4;
            this.answer[2] = 2;
            this.answer[3] = 3;
            this.actionCount = 0;
        }
        if (this.level == 20) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 2;
            this.answer[2] = 0;
            this.answer[3] = 6;
            this.actionCount = 0;
        }
        if (this.level == 21) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            isShooting = false;
            this.actionCount = 5;
            this.actionIds[0] = 5;
            this.actionIds[1] = 8;
            this.actionIds[2] = 9;
            this.actionIds[3] = 30;
            this.actionIds[4] = 64;
        }
        if (this.level == 22) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 8;
            this.actionCount = 1;
            this.actionIds[0] = 32;
        }
        if (this.level == 23) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[2];
            isShooting = false;
            // This centres randomFrames[1] horizontally, then moves it 5 px left. Integer division
            // rounds each half down. For example, a 240 px canvas with a 40 px frame gives 120 -
            // 20 - 5 = 95. The value depends on the canvas width when this block runs.
            offsetX = (this.getWidth() / 2) - Images.randomFrames[1].getWidth() / 2 - 5;
            this.actionCount = 3;
            this.actionIds[0] = 7;
            this.actionIds[1] = 9;
            this.actionIds[2] = 27;
        }
        if (this.level == 24) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 0;
            this.answer[2] = 2;
            this.actionCount = 6;
            this.actionIds[0] = 33;
            this.actionIds[1] = 34;
            this.actionIds[2] = 35;
            this.actionIds[3] = 36;
            this.actionIds[4] = 37;
            this.actionIds[5] = 38;
        }
        if (this.level == 25) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.actionCount = 2;
            this.actionIds[0] = 47;
            this.actionIds[1] = 48;
            // Level 25 sets rowCount and colCount to 5 before allocating the 5x5 grid, because the
            // copy loop is bounded by them.
            this.rowCount = 5;
            this.colCount = 5;
            this.grid = new int[5][5];
            // Each corner holds the same 2x2 block of 0, 1, 2 and 3. A row of -1 and a column of
            // -1 separate the corners.
            int[][] layout = new int[][]{
                    {0, 1, -1, 0, 1},
                    {2, 3, -1, 2, 3},
                    {-1, -1, -1, -1, -1},
                    {0, 1, -1, 0, 1},
                    {2, 3, -1, 2, 3}};
            int r;
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                }
            }
        }
        if (this.level == 26) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.actionCount = 9;
            this.actionIds[0] = 100;
            this.actionIds[1] = 101;
            this.actionIds[2] = 123;
            this.actionIds[3] = 124;
            this.actionIds[4] = 125;
            this.actionIds[5] = 85;
            this.actionIds[6] = 86;
            this.actionIds[7] = 87;
            this.actionIds[8] = 89;
        }
        if (this.level == 27) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 0;
            this.answer[2] = 1;
            this.actionCount = 0;
        }
        if (this.level == 28) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.actionCount = 0;
        }
        if(level==29) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[2];
            this.isShooting=false;
            this.actionCount = 6;
            this.actionIds[0] = 53;
            this.actionIds[1] = 54;
            this.actionIds[2] = 55;
            this.actionIds[3] = 56;
            this.actionIds[4] = 57;
            this.actionIds[5] = 58;
        }if (this.level == 30) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 9;
            this.answer[2] = 4;
            this.actionCount = 0;
        }
        if (this.level == 31) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[4];
            // Level 31 resets only the first entries of offsets and health. Level 38 resets the
            // first three.
            this.offsets[0] = 0;
            this.health[0] = 0;
            this.actionCount = 3;
            this.actionIds[0] = 7;
            this.actionIds[1] = 9;
            this.actionIds[2] = 69;
        }
        if (this.level == 32) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 7;
            this.actionCount = 3;
            this.actionIds[0] = 61;
            this.actionIds[1] = 62;
            this.actionIds[2] = 63;
        }
        if (this.level == 33) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.answer[0] = 1;
            this.answer[1] = 2;
            this.answer[2] = 3;
            this.answer[3] = 4;
            this.actionCount = 0;
        }
        if (this.level == 34) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 1;
            this.answer[2] = 6;
            this.answer[3] = 8;
            this.actionCount = 8;
            this.actionIds[0] = 137;
            this.actionIds[1] = 138;
            this.actionIds[2] = 139;
            this.actionIds[3] = 140;
            this.actionIds[4] = 141;
            this.actionIds[5] = 142;
            this.actionIds[6] = 143;
            this.actionIds[7] = 144;
            this.actionIds[8] = 2;
        }
        if (this.level == 35) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            this.actionCount = 0;
        }
        if (this.level == 36) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            // rowCount and colCount are set to 5 here, and the grid below is allocated 5x5 to
            // match.
            this.rowCount = 5;
            this.colCount = 5;
            this.actionCount = 6;
            this.actionIds[0] = 70;
            this.actionIds[1] = 71;
            this.actionIds[2] = 72;
            this.actionIds[3] = 73;
            this.actionIds[4] = 74;
            this.actionIds[5] = 7;
            this.grid = new int[5][5];
            // The cells hold the values 70 to 74, the same numbers as actionIds[0] to actionIds[4]
            // of this level. Four cells hold -1.
            int[][] layout = new int[][]{
                    {-1, 72, 74, 70, 71},
                    {73, 71, 70, -1, 70},
                    {74, 70, 74, 72, 74},
                    {71, 72, 73, 72, 71},
                    {73, -1, 74, 73, -1}};
            int r;
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                }
            }
        }
        if (this.level == 37) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 0;
            this.answer[2] = 3;
            this.answer[3] = 4;
            this.actionCount = 4;
            this.actionIds[0] = 76;
            this.actionIds[1] = 77;
            this.actionIds[2] = 78;
            this.actionIds[3] = 79;
        }
        if (this.level == 38) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.offsets[0] = 0;
            this.offsets[1] = 0;
            this.offsets[2] = 0;
            this.health[0] = 0;
            this.health[1] = 0;
            this.health[2] = 0;
            this.actionCount = 3;
            this.actionIds[0] = 31;
            this.actionIds[1] = 69;
            this.actionIds[2] = 13;
        }
        if (this.level == 39) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 4;
            this.answer[2] = 6;
            this.answer[3] = 2;
            this.actionCount = 5;
            this.actionIds[0] = 80;
            this.actionIds[1] = 81;
            this.actionIds[2] = 82;
            this.actionIds[3] = 83;
            this.actionIds[4] = 84;
        }
        if (level == 40) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 6;
            this.answer[2] = 8;
            this.answer[3] = 3;
            this.actionCount = 10;
            this.actionIds[0] = 80;
            this.actionIds[1] = 81;
            this.actionIds[2] = 91;
            this.actionIds[3] = 117;
            this.actionIds[4] = 118;
            this.actionIds[5] = 119;
            this.actionIds[6] = 85;
            this.actionIds[7] = 86;
            this.actionIds[8] = 87;
            this.actionIds[9] = 88;
        }
        if (level == 41) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 9;
            this.answer[2] = 3;
            this.answer[3] = 5;
            this.actionCount = 2;
            this.actionIds[0] = 2;
            this.actionIds[1] = 90;
        }
        if (level == 42) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 0;
            this.answer[1] = 0;
            this.answer[2] = 0;
            this.answer[3] = 5;
            this.actionCount = 0;
        }
        if (level == 43) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 2;
            this.answer[2] = 3;
            this.answer[3] = 2;
            this.actionCount = 2;
            this.actionIds[0] = 145;
            this.actionIds[1] = 45;
        }
        if (level == 44) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 3;
            this.answer[1] = 5;
            this.answer[2] = 5;
            this.answer[3] = 3;
            this.actionCount = 3;
            this.actionIds[0] = 120;
            this.actionIds[1] = 121;
            this.actionIds[2] = 28;
        }
        if (level == 45) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 3;
            this.answer[2] = 0;
            this.answer[3] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 92;
        }
        if (level == 46) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 2;
            this.answer[2] = 1;
            this.answer[3] = 6;
            this.actionCount = 4;
            this.actionIds[0] = 80;
            this.actionIds[1] = 83;
            this.actionIds[2] = 85;
            this.actionIds[3] = 89;
        }
        if (level == 47) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[1];
            this.extraX = 1;
            this.col = 2;
            this.rowCount = 7;
            // grid and collisionGrid are both 7x6 and are filled in the same loop, so the two
            // literals must have the same shape.
            this.colCount = 6;
            isShooting = false;
            this.levelIndex = 0;
            this.actionCount = 1;
            this.actionIds[0] = 129;
            this.grid = new int[7][6];
            // Level 47 is the first level in this method to allocate collisionGrid. It gets its
            // own array, separate from grid.
            this.collisionGrid = new int[7][6];
            int[][] layout = new int[][]{
                    {2, 2, 2, 2, 2, -1},
                    {2, 0, 0, 0, 2, -1},
                    {2, 1, 1, 1, 2, -1},
                    {2, 0, 0, 0, 2, 2},
                    {2, 0, 0, 0, 0, 2},
                    {2, 0, 0, 0, 0, 2},
                    {2, 2, 2, 2, 2, 2}};
            // Only four cells of collisionLayout differ from -1: one 4 in row 1 and three 3s in
            // row 3.
            int[][] collisionLayout = new int[][]{
                    {-1, -1, -1, -1, -1, -1},
                    {-1, -1, 4, -1, -1, -1},
                    {-1, -1, -1, -1, -1, -1},
                    {-1, 3, 3, 3, -1, -1},
                    {-1, -1, -1, -1, -1, -1},
                    {-1, -1, -1, -1, -1, -1},
                    {-1, -1, -1, -1, -1, -1}};
            int r;
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                    this.collisionGrid[r][c] = collisionLayout[r][c];
                }
            }
        }
        if (this.level == 48) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            this.answer[0] = 3;
            this.answer[1] = 1;
            this.answer[2] = 3;
            this.answer[3] = 2;
            this.answer[4] = 3;
            this.answer[5] = 1;
            this.answer[6] = 3;
            this.answer[7] = 2;
            this.answer[8] = 3;
            this.actionCount = 3;
            this.actionIds[0] = 93;
            this.actionIds[1] = 130;
            this.actionIds[2] = 28;
        }
        if (level == 49) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[1];
            // counts[0] to counts[2] start at 5, 8 and 6. Entries from index 3 up keep their
            // previous values.
            this.counts[0] = 5;
            this.counts[1] = 8;
            this.counts[2] = 6;
            this.actionCount = 3;
            this.actionIds[0] = 74;
            this.actionIds[1] = 94;
            this.actionIds[2] = 95;
        }
        if (level == 50) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            this.actionCount = 5;
            this.actionIds[0] = 127;
            this.actionIds[1] = 96;
            this.actionIds[2] = 97;
            this.actionIds[3] = 98;
            this.actionIds[4] = 99;
        }
        if (level == 51) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            // rowCount and colCount are set to 3 to match the 3x3 arrays allocated below.
            this.rowCount = 3;
            this.colCount = 3;
            this.actionCount = 2;
            this.actionIds[0] = 67;
            this.actionIds[1] = 68;
            this.grid = new int[3][3];
            this.collisionGrid = new int[3][3];
            int[][] layout = new int[][]{
                    {39, 42, 53},
                    {43, 44, 40},
                    {41, 48, 45}};
            int r;
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                    // collisionGrid is filled with -1 in every cell here, not copied from a
                    // literal.
                    this.collisionGrid[r][c] = -1;
                }
            }
        }
        if (this.level == 52) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 0;
            this.answer[2] = 1;
            this.answer[3] = 0;
            this.answer[4] = 0;
            this.answer[5] = 3;
            this.answer[6] = 0;
            this.actionCount = 1;
            this.actionIds[0] = 102;
        }
        if (level == 53) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 2;
            this.answer[2] = 7;
            this.answer[3] = 1;
            this.answer[4] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 103;
        }
        if (level == 54) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[4];
            this.answer[0] = 3;
            this.answer[1] = 1;
            this.answer[2] = 3;
            this.answer[3] = 2;
            this.answer[4] = 1;
            this.answer[5] = 2;
            this.actionCount = 2;
            this.actionIds[0] = 104;
            this.actionIds[1] = 136;
        }
        if (level == 55) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[2];
            this.actionCount = 3;
            this.actionIds[0] = 25;
            this.actionIds[1] = 65;
            this.actionIds[2] = 128;
        }
        if (level == 56) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 4;
            this.answer[2] = 5;
            this.answer[3] = 7;
            this.actionCount = 7;
            this.actionIds[0] = 105;
            this.actionIds[1] = 130;
            this.actionIds[2] = 131;
            this.actionIds[3] = 132;
            this.actionIds[4] = 133;
            this.actionIds[5] = 134;
            this.actionIds[6] = 135;
        }
        if(level==57){
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[2];
            this.actionCount=2;
            this.actionIds[0]=69;
            this.actionIds[1]=145;
        }
        if (this.level == 58) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 3;
            this.answer[2] = 7;
            this.answer[3] = 6;
            this.answer[4] = 0;
            this.actionCount = 1;
            this.actionIds[0] = 23;
        }
        if (this.level == 59) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[2];
            // Level 59 is the only level that sets active, and nothing in this method sets it back
            // to false.
            this.active = true;
            this.answer[0] = 0;
            this.answer[1] = 1;
            this.answer[2] = 2;
            this.answer[3] = 4;
            this.answer[4] = 5;
            this.answer[5] = 8;
            this.actionCount = 0;
        }
        if (this.level == 60) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 1;
            this.answer[2] = 7;
            this.answer[3] = 9;
            this.actionCount = 1;
            this.actionIds[0] = 115;
        }
        if (this.level == 61) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 8;
            this.answer[2] = 1;
            this.answer[3] = 3;
            this.actionCount = 3;
            this.actionIds[0] = 15;
            this.actionIds[1] = 74;
            this.actionIds[2] = 116;
        }
        if (this.level == 62) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[3];
            // Level 62 uses a 4x2 grid. rowCount and colCount are set first because the copy loop
            // depends on them.
            this.rowCount = 4;
            this.colCount = 2;
            this.actionCount = 2;
            this.actionIds[0] = 116;
            this.actionIds[1] = 18;
            this.grid = new int[4][2];
            this.collisionGrid = new int[4][2];
            int[][] layout = new int[][]{
                    {-1, 18},
                    {-1, 18},
                    {-1, 18},
                    {-1, 18}};
            // collisionLayout has the same contents as layout. Copying each into its own array
            // keeps later changes to one grid from showing in the other.
            int[][] collisionLayout = new int[][]{
                    {-1, 18},
                    {-1, 18},
                    {-1, 18},
                    {-1, 18}};
            int r;
            for (r = 0; r < this.rowCount; r++) {
                for (int c = 0; c < this.colCount; c++) {
                    this.grid[r][c] = layout[r][c];
                    this.collisionGrid[r][c] = collisionLayout[r][c];
                }
            }
        }
        if (this.level == 63) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 3;
            this.answer[2] = 1;
            this.actionCount = 5;
            this.actionIds[0] = 0;
            this.actionIds[1] = 76;
            this.actionIds[2] = 77;
            this.actionIds[3] = 78;
            this.actionIds[4] = 79;
        }
        if (this.level == 64) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[4];
            this.answer[0] = 1;
            this.answer[1] = 4;
            this.answer[2] = 3;
            this.answer[3] = 2;
            this.actionCount = 2;
            this.actionIds[0] = 10;
            this.actionIds[1] = 74;
        }
        if (this.level == 65) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[1];
            this.answer[0] = 1;
            this.answer[1] = 2;
            this.answer[2] = 3;
            this.answer[3] = 4;
            this.answer[4] = 5;
            this.answer[5] = 1;
            this.actionCount = 2;
            this.actionIds[0] = 12;
            this.actionIds[1] = 132;
        }
        if (this.level == 66) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 7;
            this.answer[1] = 1;
            this.answer[2] = 1;
            this.answer[3] = 1;
            this.answer[4] = 3;
            this.actionCount = 4;
            this.actionIds[0] = 133;
            this.actionIds[1] = 74;
            this.actionIds[2] = 116;
            this.actionIds[3] = 106;
        }
        if (this.level == 67) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[2];
            this.answer[0] = 1;
            this.answer[1] = 3;
            this.answer[2] = 2;
            this.answer[3] = 2;
            this.answer[4] = 3;
            this.answer[5] = 1;
            this.answer[6] = 1;
            this.answer[7] = 3;
            this.answer[8] = 2;
            this.actionCount = 5;
            this.actionIds[0] = 101;
            this.actionIds[1] = 124;
            this.actionIds[2] = 125;
            this.actionIds[3] = 123;
            this.actionIds[4] = 116;
        }
        if (this.level == 68) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 1;
            this.answer[2] = 5;
            this.answer[3] = 2;
            this.answer[4] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 9;
        }
        if (this.level == 69) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 3;
            this.answer[2] = 5;
            this.actionCount = 0;
        }
        if (this.level == 70) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 3;
            this.answer[1] = 1;
            this.answer[2] = 5;
            this.answer[3] = 7;
            this.actionCount = 3;
            this.actionIds[0] = 107;
            this.actionIds[1] = 108;
            this.actionIds[2] = 116;
        }
        if (this.level == 71) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 8;
            this.answer[1] = 1;
            this.answer[2] = 1;
            this.actionCount = 1;
            this.actionIds[0] = 11;
        }
        if (this.level == 72) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[3];
            this.actionCount = 2;
            this.actionIds[0] = 18;
            this.actionIds[1] = 2;
        }
        if (this.level == 73) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[2];
            this.actionCount = 1;
            this.actionIds[0] = 26;
        }
        if (level == 74) {

            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.actionCount = 3;
            this.actionIds[0] = 16;
            this.actionIds[1] = 106;
            this.actionIds[2] = 20;
        }
        if (level == 75) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 0;
            this.actionCount = 2;
            this.actionIds[0] = 21;
            this.actionIds[1] = 24;
        }
        if (level == 76) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[1];
            this.actionCount = 2;
            this.actionIds[0] = 134;
            this.actionIds[1] = 18;
        }
        if (level == 77) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[1];
            this.actionCount = 3;
            this.actionIds[0] = 40;
            this.actionIds[1] = 29;
            this.actionIds[2] = 39;
        }
        if (level == 78) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            this.actionCount = 2;
            this.actionIds[0] = 41;
            this.actionIds[1] = 42;
        }

        if (level == 79) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 6;

            this.actionCount = 1;
            this.actionIds[0] = 60;

        }
        if (level == 80) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[4];
            this.actionCount = 3;
            this.actionIds[0] = 43;
            this.actionIds[1] = 69;
            this.actionIds[2] = 136;
        }
        if (level == 81) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[2];
            this.actionCount = 1;
            this.actionIds[0] = 44;
        }
        if (level == 82) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 0;
            this.answer[1] = 1;
            this.answer[2] = 7;
            this.answer[3] = 1;
            this.actionCount = 6;
            this.actionIds[0] = 45;
            this.actionIds[1] = 49;
            this.actionIds[2] = 50;
            this.actionIds[3] = 51;
            this.actionIds[4] = 52;
            this.actionIds[5] = 59;
        }
        if (level == 83) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 6;
            this.answer[1] = 3;

            this.actionCount = 3;
            this.actionIds[0] = 65;
            this.actionIds[1] = 15;
            this.actionIds[2] = 116;
        }
        if (level == 84) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 9;
            this.answer[1] = 0;
            this.answer[2] = 4;
            this.answer[3] = 5;
            this.answer[4] = 6;
            this.answer[5] = 0;
            this.actionCount = 4;
            this.actionIds[0] = 146;
            this.actionIds[1] = 147;
            this.actionIds[2] = 148;
            this.actionIds[3] = 149;
        }
        if (level == 85) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[1];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.answer[1] = 9;
            this.actionCount = 1;
            this.actionIds[0] = 150;
        }
        if (level == 86) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[0];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 4;
            this.actionCount = 1;
            this.actionIds[0] = 151;
        }
        if (level == 87) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 7;
            this.answer[1] = 4;
            this.answer[2] = 6;
            this.answer[3] = 3;
            this.actionCount = 0;
        }
        if (level == 88) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 8;
            this.answer[2] = 2;

            this.actionCount = 1;
            this.actionIds[0] = 152;
        }
        if (level == 89) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 1;
            this.answer[1] = 8;
            this.answer[2] = 2;
            this.answer[3] = 9;
            this.actionCount = 8;
            this.actionIds[0] = 153;
            this.actionIds[1] = 154;
            this.actionIds[2] = 155;
            this.actionIds[3] = 156;
            this.actionIds[4] = 157;
            this.actionIds[5] = 158;
            this.actionIds[6] = 159;
            this.actionIds[7] = 160;
        }
        if (level == 90) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[0];
            // Level 90 is the only level that sets extraRows and counter, both to 3.
            this.extraRows = 3;
            this.counter = 3;
            this.actionCount = 3;
            this.actionIds[0] = 105;
            this.actionIds[1] = 25;
            this.actionIds[2] = 116;
            this.grid = new int[4][4];
            this.collisionGrid = new int[4][4];
            // layout holds the same fifteen values as collisionLayout, in a different order, with
            // -1 in the last cell. collisionLayout lists those values in ascending order.
            int[][] layout = new int[][]{
                    {47, 43, 5, 19},
                    {29, 23, 31, 37},
                    {17, 41, 13, 3},
                    {2, 11, 7, -1}};
            int[][] collisionLayout = new int[][]{
                    {2, 3, 5, 7},
                    {11, 13, 17, 19},
                    {23, 29, 31, 37},
                    {41, 43, 47, -1}};
            // The loop bounds are fixed at 4 to match the 4x4 arrays. rowCount and colCount are
            // not read or updated here.
            for (int r = 0; r < 4; r++) {
                for (int c = 0; c < 4; c++) {
                    this.grid[r][c] = layout[r][c];
                    this.collisionGrid[r][c] = collisionLayout[r][c];
                }
            }
        }
        if (level == 91) {
            this.backdrop = Images.doorFrames[1];
            this.backImage = Images.backFrames[1];
            this.isShooting = true;
            this.actionCount = 5;
            this.actionIds[0] = 173;
            this.actionIds[1] = 41;
            this.actionIds[2] = 42;
            this.actionIds[3] = 161;
            this.actionIds[4] = 162;

        }
        if (level == 92) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[3];
            this.actionCount = 4;
            this.actionIds[0] = 162;
            this.actionIds[1] = 41;
            this.actionIds[2] = 42;
            this.actionIds[3] = 161;
        }
        if (level == 93) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            actionCount = 7;
            this.actionIds[0] = 163;
            this.actionIds[1] = 91;
            this.actionIds[2] = 118;
            this.actionIds[3] = 119;
            this.actionIds[4] = 164;
            this.actionIds[5] = 165;
            this.actionIds[6] = 166;
        }
        if (level == 94) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[4];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 6;
            this.actionCount = 0;
        }

        if (level == 95) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[1];
            this.actionCount = 4;
            this.actionIds[0] = 167;
            this.actionIds[1] = 168;
            this.actionIds[2] = 169;
            this.actionIds[3] = 170;

        }
        if (level == 96) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[3];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 5;
            this.answer[1] = 9;
            this.answer[2] = 1;
            this.answer[3] = 8;
            this.actionCount = 0;
        }
        if (level == 97) {
            this.backdrop = Images.doorFrames[0];
            this.backImage = Images.backFrames[2];
            this.isMoving = true;
            this.animated = true;
            this.answer[0] = 2;
            this.answer[1] = 3;
            this.answer[2] = 2;
            this.answer[3] = 4;
            this.answer[4] = 1;
            this.answer[5] = 5;
            this.actionCount = 1;
            this.actionIds[0] = 171;
        }
        if (level == 98) {
            this.backdrop = Images.doorFrames[3];
            this.backImage = Images.backFrames[1];

            // The chained assignments make frameImages[0], [3] and [4] refer to randomFrames[65],
            // and frameImages[1], [2] and [5] refer to randomFrames[66]. Images.randomFrames must
            // therefore hold at least 67 entries.
            frameImages[4] = frameImages[3] = frameImages[0] = Images.randomFrames[65];
            frameImages[5] = frameImages[2] = frameImages[1] = Images.randomFrames[66];
            // Only counts[1], counts[2] and counts[5] are set. counts[0], counts[3] and counts[4]
            // keep their previous values.
            counts[1] = counts[2] = counts[5] = 1;
            this.actionCount = 0;
        }
        if (level == 99) {
            this.backdrop = Images.doorFrames[4];
            this.backImage = Images.backFrames[0];
            // Level 99 starts with buttonHeld[5] set. Nothing in this method clears it.
            this.buttonHeld[5] = true;
            this.actionCount = 1;
            this.actionIds[0] = 145;
        }
        if (level == 100) {
            this.backdrop = Images.doorFrames[2];
            this.backImage = Images.backFrames[4];
            this.actionCount = 1;
            this.actionIds[0] = 116;
            this.grid = new int[4][4];
            this.collisionGrid = new int[4][4];
            int[][] layout = new int[][]{
                    {96, 99, 89, 61},
                    {88, 81, 91, 19},
                    {61, 16, 18, 88},
                    {19, 68, 66, 96}};
            int[][] collisionLayout = new int[][]{
                    {18, 11, 86, 68},
                    {66, 69, 98, 16},
                    {91, 86, 69, 99},
                    {89, 98, 11, 81}};
            // The loop bounds are fixed at 4 to match the 4x4 arrays. rowCount and colCount keep
            // the values of an earlier level.
            for (int r = 0; r < 4; r++) {
                for (int c = 0; c < 4; c++) {
                    this.grid[r][c] = layout[r][c];
                    this.collisionGrid[r][c] = collisionLayout[r][c];
                }
            }
        }

    }

    /**
     * A timer is created only when none exists, so repeated showNotify calls never start a second
     * TickTask. The first tick comes after 100 ms and later ticks every 100 ms, about ten per
     * second.
     */
    private void startTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new TickTask(this, this), 100, 100);
        }
    }

    /**
     * A cancelled java.util.Timer cannot accept new tasks. The reference is therefore set to null,
     * and the next startTimer builds a new timer.
     */
    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Ticking stops while the canvas is off screen. The timer is cancelled before the superclass
     * is notified.
     */
    protected final void hideNotify() {
        stopTimer();
        super.hideNotify();
    }

    /**
     * Ticking resumes when the canvas becomes visible again. Because startTimer checks for an
     * existing timer, this is safe to call when a timer is already running.
     */
    protected final void showNotify() {
        startTimer();
        super.showNotify();
    }

    /**
     * Refreshes ads every 300th call. Every positive multiple of 300 is greater than 50, so
     * refreshes happen on calls 300, 600, 900 and so on. If adTicks passes Integer.MAX_VALUE it
     * wraps to a negative value, and the > 50 test then holds off refreshes until the count climbs
     * above 50 again.
     */
    public final void requestAds() {
        adTicks++;
        if (adTicks > 50 && adTicks % 300 == 0) {
            // This message goes only to standard output. It does not affect when the refresh
            // happens.
            System.out.println("---In Game Requesting for updated Ads----");
            AdManager.refreshAds();
        }
    }
}
