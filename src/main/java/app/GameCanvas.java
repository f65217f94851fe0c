/*
 * Drives every level of the puzzle game from one canvas. initGame allocates the per-level arrays
 * and lets loadLevel choose the art, codes and boards for the current level. It then loads that
 * level's numbered images, resets the shared flags and starts the tick timer. Each paint both
 * draws and advances the game: the shared scene, then the current level's art, animations and most
 * win checks, then the keypad panel, pause button and at most one overlay. Presses record the
 * press point and drag origins, drags move the draggable offsets, and releases run the per-level
 * hit tests, which on keypad levels call toggleKeypad and handleKeypadTouch. A met goal sets done,
 * paint opens the door and raises the level or game dialog, and that dialog's buttons save
 * progress and restart, advance or return to the menu.
 */
package app;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AdManager;

/**
 * This is the game screen for every level. Behaviour is chosen by the level number, and the shared
 * fields (counts, cellSelected, active, slideX, count and others) mean different things on
 * different levels.
 *
 * One pointer release goes to exactly one of these: the pause button, the pause menu, the
 * level-complete overlay, the game-completed dialog, or the hit tests for the current level
 * number. Presses and drags move the draggable on-screen controls.
 *
 * loadLevel fills the fields for one level number, and a java.util.Timer runs a TickTask every
 * 100 ms while the canvas is shown.
 */
public final class GameCanvas extends Canvas {
	/**
	 * Paints levels 77 to 100 and gets every press and drag, but only the releases made during
	 * play: pause-button taps and every overlay branch return before the final forwarding call.
	 */
	private GameCanvas3 touchHandler;
	/**
	 * Default font set on the Graphics at the start of every paint. The constructor takes it from
	 * GameText.fontPlain.
	 */
	private Font font;
	/**
	 * Pixel size of one board cell, read from Images.stoneFrames[0] in initGame. Level 7 steps its
	 * stones by these. Level 25 adds a 4 px gap per step on top of them. Level 51 draws both of
	 * its boards with them as the tile pitch.
	 */
	private int cellWidth;
	private int cellHeight;
	/**
	 * Board size in cells. loadLevel sets it only for levels 7, 25, 36, 47, 51 and 62. The paint
	 * loops over grid and collisionGrid read this many rows and columns, and initGame centres
	 * boardX and boardY on it.
	 */
	private int rowCount;
	private int colCount;
	/**
	 * Index into the four frames of handSprite for level 3's shot animation. initGame resets it to
	 * 0 for each level.
	 */
	private int handFrame = 0;
	/**
	 * Number of stars painted on the keypad panel, one per digit key pressed. handleKeypadTouch
	 * raises it by one per key and holds it at 7. It is cleared on every confirm and on each frame
	 * of the panel sliding out.
	 */
	private int starCount = 0;
	/**
	 * Set by paint once the door has opened on any level but 100. While true, the keypad panel and
	 * pause button are skipped, releases go only to the three dialog buttons, and the timer is
	 * stopped on each frame.
	 */
	private boolean levelCompleteShown = false;
	/**
	 * Set by a release on the pause button. Paint then stops the timer, draws the menu and returns
	 * before any dialog. It is cleared only by the resume button, initGame and showMenu.
	 */
	private boolean pauseMenuShown = false;
	/**
	 * Set by paint when level 100 finishes. While true, the level art and per-frame steps in paint
	 * are skipped, and releases reach only the two game-complete buttons.
	 */
	private boolean gameCompleteShown = false;
	/**
	 * Built in initGame from doorImage as two frames, one per door half. Paint draws it twice per
	 * frame, once at doorLeftX and once at doorRightX.
	 */
	private Sprite doorSprite;
	/**
	 * Three frames cut from Images.randomImage1. Only frame 2 is ever painted, at flashX/flashY,
	 * and only while codeMatched holds.
	 */
	private Sprite flashSprite;
	/**
	 * Ten equal frames cut from Images.randomImage2. Levels 18, 49 and 72 paint a digit held in
	 * counts as the frame index, so those values must stay in 0..9.
	 */
	private Sprite markerSprite;
	/**
	 * Ten frames cut from Images.randomImage116. Levels 41, 61, 62, 66, 67 and 70 paint it with
	 * fixed frame numbers. It is public, so other classes can reach it.
	 */
	public Sprite nextSprite;
	/**
	 * Four frames cut from Images.balloonImage. Level 3 plays them once per shot.
	 */
	private Sprite handSprite;
	/**
	 * Two frames from Images.randomImage53. Level 29 draws it at slideX while altMode is false and
	 * steps its frame on every second paint.
	 */
	private Sprite walkerSprite;
	/**
	 * Two-frame counterpart of walkerSprite. Level 29 draws it instead of walkerSprite once
	 * altMode is set.
	 */
	private Sprite walkerCarrySprite;
	/**
	 * Two frames from Images.randomFrames[0]. On the left, level 21 paints frame 1 once
	 * pieceDone[0] is set and frame 0 before that. On the right it always paints frame 0.
	 */
	private Sprite backSprite;
	/**
	 * Ten frames from Images.randomImage66. Level 55 paints one frame per opened cell of its 4 × 4
	 * grid.
	 */
	public Sprite heroSprite;
	/**
	 * Cut into three frames stacked vertically, each the full width and a third of the height.
	 * Every other sprite here splits its strip horizontally instead.
	 */
	public Sprite arrowSprite;
	/**
	 * Strip holding both door halves, chosen from Images.doorFrames by loadLevel. Its width sets
	 * where the two halves rest when closed and the bounds they must pass to count as open.
	 */
	private Image doorImage;
	/**
	 * Chosen from Images.backFrames by loadLevel. Paint draws it centred on every frame, after the
	 * door halves, so it lies over them.
	 */
	Image backImage;
	/**
	 * Must hold at least 8 entries, because level 13 writes indices 0 to 7.
	 */
	Image[] frameImages;
	/**
	 * Level images by number. initGame replaces it with a new 174-entry array each time and fills
	 * only the numbers listed in actionIds, so every other entry is null for the level being
	 * played.
	 */
	Image[] images;
	/**
	 * This is the per-level board. -1 marks an empty cell, which is skipped, and any other value
	 * indexes the level's image array. Loops read rowCount × colCount cells.
	 * Cell codes depend on the level. Level 7 uses -1 for empty, 1 for the pusher, 0 for a box and
	 * 2 for a cell a box cannot be pushed into. Level 25 treats 0 to 3 as selectable pieces, level
	 * 36 uses 70 to 73, and level 62 uses 18.
	 * grid gets a new array only in levels 7, 25, 36, 47, 51, 62, 90 and 100. Every other level
	 * leaves the grid of the last level that built one.
	 */
	public int[][] grid;
	/**
	 * This is a second board with the same -1 convention. Levels 47, 51 and 62 draw it next to
	 * grid and test it for the win.
	 * Level 47 uses this as a layer over the terrain in grid: 4 is the player, 3 a box, -1 empty.
	 * Levels 51 and 62 use it as the right-hand board.
	 * collisionGrid gets a new array only in levels 47, 51, 62, 90 and 100. Levels 7, 25 and 36
	 * replace grid but leave this field as it was.
	 */
	public int[][] collisionGrid;
	/**
	 * Current level, 1 to 100. levelStates is indexed by level - 1, and loadLevel and the paint
	 * and release blocks pick their code by this value. Level 100 ends the game instead of showing
	 * the level-complete dialog.
	 */
	public int level = 1;
	/**
	 * Bottom edge of the sliding panel in levels 7 and 47, which is drawn bottom-anchored. It
	 * grows 4 px per frame until it is within 40 px of the panel image's height. Once isShooting
	 * is set, it shrinks 4 px per frame.
	 */
	public int panelY;
	/**
	 * Next write position in enteredDigits for levels that record taps directly. Level 45 reuses
	 * it as a pixel offset, and level 55 as a counter of paints after a pair of cells is opened.
	 */
	public int inputIndex = 0;
	/**
	 * Height passed to Images.resizeStrip for level 74's strip. On that level initGame sets it to
	 * the full height of images[20], and the level's two buttons change it in steps of 6.
	 * loadLevel sets it to 3 on level 90.
	 */
	public int extraRows;
	/**
	 * Set to 3 by loadLevel on level 90.
	 */
	public int counter;
	/**
	 * Raised when the level's goal is met. While it holds, paint moves the door halves apart and
	 * then turns it into isGameOver. handleKeypadTouch ignores digit keys while it is set.
	 */
	public boolean done;
	/**
	 * Set by paint once the door halves have opened. The same paint then turns it into
	 * levelCompleteShown, or into gameCompleteShown on level 100.
	 */
	public boolean isGameOver;
	/**
	 * Set while the keypad panel moves left 3 px per frame. toggleKeypad sets it when keypadX
	 * equals the width, and paint clears it once the panel is fully on screen.
	 */
	private boolean keypadSlidingIn;
	/**
	 * Set while the panel moves right 3 px per frame back off screen. toggleKeypad sets it, and
	 * paint sets it again on every frame while codeMatched holds. It is cleared once keypadX
	 * reaches the width.
	 */
	private boolean keypadSlidingOut;
	/**
	 * Level-specific flag. In this class, levels 21, 29 and 55 use it. loadLevel sets it on keypad
	 * levels, but initGame clears it again.
	 */
	public boolean isMoving;
	/**
	 * Digit keys on the panel count only while this is true. Paint sets it when the slide-in ends,
	 * and toggleKeypad clears it when a slide-out starts.
	 */
	private boolean keypadEnabled;
	/**
	 * Set when a press lands on the confirm key. Every keypad level clears it before calling
	 * handleKeypadTouch.
	 */
	public boolean confirmHit;
	/**
	 * Set when the keypad code matches. While true, paint shows the flash, keeps the panel sliding
	 * out and moves flashX right with it. Level 6 also pulls its item left, and clears the flag
	 * once the item is back in place.
	 */
	private boolean codeMatched;
	/**
	 * Set by the default four-digit keypad check on a wrong code and cleared on a right one. Level
	 * 21 reuses it as one of its step flags.
	 */
	private boolean codeWrong;
	/**
	 * When true, paint draws the keypad panel at keypadX together with its stars. loadLevel sets
	 * it on keypad levels. initGame does not touch it.
	 */
	private boolean hasKeypad;
	/**
	 * Four per-piece flags. Level 3 marks the pieces it has shot, level 18 the pieces that are
	 * sliding, level 21 uses only entry 0, level 29 the one chosen item, and level 35 the three
	 * items caught.
	 */
	private boolean[] pieceDone;
	/**
	 * Level-specific mode flag. In levels 4, 6, 21, 23 and 31, a tap on a scene item sets it, and
	 * paint then draws that item in the bottom-left inventory instead of in the scene. Level 29
	 * uses it for carrying, and level 36 toggles it with a corner tap.
	 */
	private boolean altMode;
	/**
	 * Selected inventory slots along the bottom bar. Paint draws Images.selectionImage over each
	 * slot that is selected.
	 */
	private boolean[] slotSelected;
	/**
	 * Level-specific progress flag. For example, it starts the board in levels 7, 25, 36, 47 and
	 * 55, marks the goal as met in 13, 28 and 35, and drives the animations in 18, 23 and 29.
	 */
	public boolean active;
	/**
	 * These are per-slot press flags. Most levels clear a flag after acting on it, so one press
	 * gives one step.
	 * Must hold at least 9 entries, because level 72 sets indices 0 to 8.
	 */
	public boolean[] cellSelected;
	/**
	 * Level-specific flag. For example, in level 3 a shot animation is running, in 7 and 47 the
	 * panel is closing, and in 14 the pieces are shown. In 21, 23 and 29 it marks a step as
	 * reached.
	 */
	public boolean isShooting;
	/**
	 * Must hold at least 16 entries, because level 16 sets indices 0 to 15.
	 */
	public boolean[] buttonHeld;
	/**
	 * Result of level 72's nine-way distinct check, recomputed on every paint.
	 */
	private boolean digitsDistinct;
	/**
	 * Top-left corner of the centred stone board, computed in initGame from colCount, rowCount and
	 * the width of Images.stoneFrames[1]. Levels 7 and 25 place their boards from both values;
	 * levels 47 and 51 use boardY only.
	 */
	private int boardX;
	private int boardY;
	/**
	 * Left edge of the left door half. It starts so the half ends at the centre line, and moves 1
	 * px left per frame while done holds.
	 */
	private int doorLeftX;
	/**
	 * Left edge of the right door half. It starts at the centre line and moves 1 px right per
	 * frame while done holds.
	 */
	private int doorRightX;
	/**
	 * Left edge of the keypad panel. It equals the canvas width while the panel is hidden, and
	 * toggleKeypad tests for exactly that value to decide which way to slide.
	 */
	private int keypadX;
	/**
	 * Levels that check codes compare this against answer element by element, or against fixed
	 * digits, over 1 to 9 entries depending on the level.
	 * Taps are written at inputIndex, or at count in level 4 and on the keypad. The array must be longer than the
	 * highest index a level reaches before it wraps to 0.
	 */
	public int[] enteredDigits;
	/**
	 * Must hold at least 9 entries, because levels 48 and 67 write index 8. initGame allocates
	 * it afresh, so the entries a level does not set are 0.
	 */
	private int[] answer;
	/**
	 * Shared counter whose meaning depends on the level. It is the keypad write position and level
	 * 4's entry count. It is the 5/10 selection state in levels 25, 36, 51 and 62, and a one-shot
	 * start flag in level 7. It counts paints in levels 29, 35 and 59, and taps in level 55.
	 */
	public int count;
	/**
	 * Where the last press landed, stored by pointerPressed. The release handlers for the keypad
	 * and the boards, and the drag maths, use this point rather than the release point.
	 */
	public int touchX;
	public int touchY;
	/**
	 * Level-specific choice. It holds the last keypad digit, the shot piece in level 3 (50 for a
	 * repeat), the tapped door half in level 4, and the random frame in level 35.
	 */
	private int choice;
	/**
	 * Position of the flash sprite. initGame places it 38 px from the right edge and a quarter of
	 * the height plus 15 down. It moves right 3 px per frame with the panel while codeMatched
	 * holds.
	 */
	private int flashX;
	private int flashY;
	/**
	 * Horizontal offset for sliding art, which initGame starts at the canvas width. Levels 7, 36
	 * and 55 subtract it from their board's x, so the board slides in from the left. Level 6 uses
	 * it as its item's x, and level 29 as the walker's x.
	 */
	public int slideX;
	/**
	 * Board position on the current level. It is the pusher cell in levels 7 and 47, and the last
	 * tapped cell in levels 25, 36, 51, 55 and 62. Level 35 keeps a random x in cellColumn.
	 */
	public int cellRow;
	public int cellColumn;
	/**
	 * X of level 23's moving image, less 10. loadLevel centres it, and paint moves it right 1 px
	 * per frame while active holds, up to 120.
	 */
	private int offsetX;
	/**
	 * This holds per-slot state, depending on the level: rotation angles in degrees, digits 0-9,
	 * or slide distances in pixels.
	 * Must hold at least 9 entries, because level 72 writes indices 0 to 8.
	 */
	public int[] counts;
	/**
	 * X positions of level 18's four sliding pieces. loadLevel starts each at 10.
	 */
	private int[] slideOffsets;
	/**
	 * Selected cell: row and column in levels 25, 36 and 62, and the right-board cell in level 51.
	 * In level 55 these hold the flat indices (row × 4 + column) of the first and second opened
	 * cells.
	 */
	private int selRow = 0;
	private int selCol = 0;
	/**
	 * Compared against signed ranges reaching both -240 and 240, so positive and negative readings
	 * are both meaningful.
	 * offsets and dragStartOffsets must each hold at least 6 entries, because level 99 writes
	 * indices 0 to 5.
	 */
	public int[] offsets;
	/**
	 * Source of level 35's random frame and position. initGame creates a new one for each level.
	 */
	private Random random;
	/**
	 * Set by sizeChanged. While true, paint draws only the notice screen and every pointer handler
	 * returns at once.
	 */
	private boolean unsupportedMode = false;
	/**
	 * Owner passed to the constructor. saveProgress and showMenu reach the save data and the menu
	 * through game.screens.
	 */
	private GameCanvas2 game;
	private boolean paused = false;
	private boolean blackout = false;
	public Sprite optionSprite;
	public int tickCount;
	/**
	 * Unlocked flags, one per level, indexed by level - 1. They are shared with SaveData and
	 * passed whole to saveSettings.
	 */
	private boolean[] levelStates;
	/**
	 * Level 55 marks the cell opened by the current tap here while its value is copied into
	 * answer, then clears the mark again.
	 */
	private boolean[] justOpened;
	/**
	 * Cell last tapped on level 62's right board.
	 */
	private int rightRow;
	private int rightColumn;
	/**
	 * How many entries of actionIds initGame loads. 0 means the level uses no numbered images.
	 */
	private int actionCount;
	/**
	 * Numbers of the images to load for the level. Each is read from /random/<number>.png into
	 * images[number]. initGame allocates ten entries, the most any level in loadLevel lists.
	 */
	private int[] actionIds;
	/**
	 * Selected cell on level 62's right board, kept apart from selRow/selCol so each board keeps
	 * its own selection.
	 */
	private int selRow2 = 0;
	private int selCol2 = 0;
	/**
	 * Offsets as they stood at the last press. pointerDragged adds the drag distance to these.
	 */
	public int[] dragStartOffsets;
	/**
	 * Timer that drives TickTask. It is null while stopped, so startTimer creates at most one
	 * timer at a time.
	 */
	private Timer timer;
	/**
	 * Number of calls to requestAds so far.
	 */
	private int adTicks = 0;

	/**
	 * Builds the sprites from the shared images once, ties a GameCanvas3 to this canvas and takes
	 * SaveData's level flags. doorSprite, images and the per-level arrays stay null until initGame
	 * runs.
	 */
	public GameCanvas(GameCanvas2 game) {
		this.game = game;
		touchHandler = new GameCanvas3(this);
		setFullScreenMode(true);
		font = GameText.fontPlain;
		// The SaveData created here is not kept. The level flags are read through the static
		// SaveData.levelStates at the end of the constructor.
		new SaveData(null);
		// Each Sprite divides its strip into equal frames. The frame width is the image width
		// divided by the frame count, here four.
		handSprite = new Sprite(Images.balloonImage, Images.balloonImage.getWidth() / 4,
				Images.balloonImage.getHeight());
		backSprite = new Sprite(Images.randomFrames[0], Images.randomFrames[0].getWidth() / 2,
				Images.randomFrames[0].getHeight());
		flashSprite = new Sprite(Images.randomImage1, Images.randomImage1.getWidth() / 3,
				Images.randomImage1.getHeight());
		markerSprite = new Sprite(Images.randomImage2, Images.randomImage2.getWidth() / 10,
				Images.randomImage2.getHeight());
		nextSprite = new Sprite(Images.randomImage116, Images.randomImage116.getWidth() / 10,
				Images.randomImage116.getHeight());
		walkerSprite = new Sprite(Images.randomImage53, Images.randomImage53.getWidth() / 2,
				Images.randomImage53.getHeight());
		walkerCarrySprite = new Sprite(Images.randomImage57, Images.randomImage57.getWidth() / 2,
				Images.randomImage57.getHeight());
		heroSprite = new Sprite(Images.randomImage66, Images.randomImage66.getWidth() / 10,
				Images.randomImage66.getHeight());
		arrowSprite = new Sprite(Images.randomImage136, Images.randomImage136.getWidth(),
				Images.randomImage136.getHeight() / 3);
		optionSprite = new Sprite(Images.randomImage170, Images.randomImage170.getWidth() / 2,
				Images.randomImage170.getHeight());
		// levelStates refers to the same array as SaveData.levelStates, so marking a level
		// below writes straight into that array.
		levelStates = SaveData.levelStates;
	}

	/**
	 * Starts the level stored in level from scratch. It allocates fresh arrays, runs loadLevel,
	 * loads the level's images, sets the layout positions, unlocks and saves the level, clears
	 * every flag and starts the timer. The pause menu and both dialogs call it to replay, advance
	 * or leave a level.
	 */
	protected final void initGame() {
		// Eleven entries leave room for level 48, whose index wraps only after reaching 10, and
		// for the seven-digit code of level 52.
		enteredDigits = new int[11];
		answer = new int[11];
		pieceDone = new boolean[4];
		slotSelected = new boolean[3];
		cellSelected = new boolean[9];
		buttonHeld = new boolean[16];
		justOpened = new boolean[16];
		frameImages = new Image[8];
		counts = new int[9];
		slideOffsets = new int[4];
		offsets = new int[6];
		dragStartOffsets = new int[6];
		random = new Random();
		choice = 0;
		// One slot for each image number from 0 to 173. The previous array, and every image in it,
		// is dropped.
		images = new Image[174];
		actionIds = new int[10];
		for (int i = 0; i < 9; i++) {
			counts[i] = 0;
			cellSelected[i] = false;
			// dragStartOffsets and offsets hold only 6 entries, against 9 in counts and cellSelected.
			if (i < 6) {
				dragStartOffsets[i] = 0;
				offsets[i] = 0;
			}
		}
		for (int i = 0; i < 3; i++) {
			slotSelected[i] = false;
		}
		// actionCount, actionIds and doorImage are read after this call and are not
		// assigned elsewhere in this method, so it has to run first.
		loadLevel();
		// Only the pass where j equals level loads anything, so a level outside 1..100 loads no
		// images. Each actionIds entry must lie in 0..173 to index images, and a failed load
		// leaves that slot null.
		for (int j = 1; j <= 100; j++) {
			if (j == level) {
				for (int i = 0; i < actionCount; i++) {
					try {
						images[actionIds[i]] = Image.createImage("/random/"
								+ actionIds[i] + ".png");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		// some levels reuse one of the loaded images as their frame images
		if (level == 74) {
			frameImages[1] = images[20];
			// extraRows starts at the strip's full height. The level 74 buttons then step it by 6.
			extraRows = images[20].getHeight();
		}
		if (level == 92) {
			frameImages[2] = frameImages[1] = frameImages[0] = images[42];
		}
		if (level == 93) {
			frameImages[5] = frameImages[4] = frameImages[3] = frameImages[2] = frameImages[1] = frameImages[0] = images[163];
		}
		// doorImage holds two frames side by side.
		doorSprite = new Sprite(doorImage, doorImage.getWidth() / 2,
				doorImage.getHeight());
		// Centres a board colCount cells wide. With width 240, 9 columns and 20 px stones, boardX
		// = 120 - 90 = 30.
		boardX = getWidth() / 2 - colCount * Images.stoneFrames[1].getWidth() / 2;
		// The row height here is also taken from the stone width. With 7 rows of 20 px on a
		// 400-high screen, boardY = 200 - 70 = 130.
		boardY = getHeight() / 2 - rowCount * Images.stoneFrames[1].getWidth() / 2;
		cellWidth = Images.stoneFrames[0].getWidth();
		cellHeight = Images.stoneFrames[0].getHeight();
		// The closed left half ends at the centre. With width 240 and a 100 px doorImage (two 50
		// px frames), the left half covers 70 to 120 and the right half 120 to 170.
		doorLeftX = getWidth() / 2 - doorImage.getWidth() / 2;
		doorRightX = getWidth() / 2;
		// Playing a level unlocks it, and the flag is saved at once together with the level
		// number.
		levelStates[level - 1] = true;
		saveProgress(level);
		// Positions and counters restart for the new level, the panel starts hidden, and every
		// overlay flag is cleared, so replaying from a dialog returns straight to play.
		panelY = 0;
		inputIndex = 0;
		count = 0;
		handFrame = 0;
		starCount = 0;
		flashX = getWidth() - 38;
		flashY = getHeight() / 4 + 15;
		// The panel starts just off the right edge, which is the exact value toggleKeypad treats
		// as a closed panel.
		keypadX = getWidth();
		// Because slideX starts at the width, the boards of levels 7, 36 and 55 begin a full
		// screen width left of their rest position.
		slideX = getWidth();
		isMoving = false;
		altMode = false;
		active = false;
		codeMatched = false;
		codeWrong = false;
		keypadSlidingIn = false;
		keypadSlidingOut = false;
		keypadEnabled = false;
		confirmHit = false;
		done = false;
		isGameOver = false;
		paused = false;
		pauseMenuShown = false;
		levelCompleteShown = false;
		gameCompleteShown = false;
		blackout = false;
		// Started last, once all state is in place, so the first tick sees a complete level.
		startTimer();
		// Ads are turned off during play. The pause menu and the level-complete dialog paint them
		// again.
		unnamed.AdManager.setEnabled(false);
		unnamed.AdManager.setVisible(false);
		// A collection is requested after the previous level's images were dropped.
		System.gc();
	}


	/**
	 * Draws one frame and also advances the game, because animations, slide steps and most win
	 * checks run inside it. The game therefore moves only as fast as paint is called. The order
	 * is: shared background, the level's art and logic (unless the game-complete dialog is up),
	 * GameCanvas3's levels, the keypad panel and pause button, the level label, and then at most
	 * one overlay.
	 */
	public final void paint(final Graphics g) {
		
		try {
			if(!unsupportedMode){
				g.setColor(255, 255, 255);
				// The clip is reset to the full screen before the screen is cleared to white.
				g.setClip(0, 0, this.getWidth(), this.getHeight());
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				g.setFont(font);
				// Anchor 3 is HCENTER | VCENTER, so liftImage sits centred on the screen.
				g.drawImage(Images.liftImage, getWidth() / 2,
						getHeight() / 2, 3);
				// One sprite paints both door halves: frame 0 at doorLeftX and frame 1 at doorRightX.
				// Both are placed so the door sits centered vertically.
				doorSprite.setRefPixelPosition(doorLeftX, getHeight() / 2
						- Images.doorFrames[0].getHeight() / 2);
				doorSprite.setFrame(0);
				
				doorSprite.paint(g);
				doorSprite.setRefPixelPosition(doorRightX, getHeight() / 2
						- Images.doorFrames[0].getHeight() / 2);
				doorSprite.setFrame(1);
				doorSprite.paint(g);
				// backImage is drawn after the doors, so it lies over them.
				g.drawImage(backImage, getWidth() / 2, getHeight() / 2, 3);
				// Anchor 36 is BOTTOM | LEFT, which puts the inventory bar on the bottom-left
				// corner.
				g.drawImage(Images.inventoryImage, 0, getHeight(), 36);
				// Level art and per-frame steps run only while no end dialog is open. Once
				// gameCompleteShown is set, the level freezes.
				if (!gameCompleteShown) {
					// Each door half moves 1 px per frame, and both bounds must be passed before
					// the level counts as finished. The left half must pass one full doorImage
					// width left of center, but the right half only half a width right of it. For
					// example, with width 240 and a 100 px doorImage, doorLeftX must drop below 20
					// and doorRightX must exceed 170.
					if (done) {
						doorLeftX--;
						doorRightX++;
						if ((doorLeftX < (getWidth() / 2 - this.doorImage.getWidth()))
								&& (doorRightX > (getWidth() / 2 + this.doorImage
										.getWidth() / 2))) {
							done = false;
							isGameOver = true;
						}
					}
					// Checked on the same frame the door finishes opening, so the dialog flag is
					// raised without waiting a frame.
					if (isGameOver) {
						if (level == 100) {
							gameCompleteShown = true;	
						} else {
							levelCompleteShown = true;
						}
					}
					// The keypad panel slides left 3 px per frame until its right edge meets the
					// screen edge, and only then is keypadEnabled raised. For example, with width 240
					// and a 150 px panel it stops at x ≤ 90, which takes 50 frames from 240.
					if (keypadSlidingIn) {
						keypadX = keypadX - 3;
						if (keypadX <= (getWidth() - Images.randomFrames[32]
								.getWidth())) {
							keypadSlidingIn = false;
							keypadEnabled = true;
						}
					}
					// This slides the keypad panel back off to the right. starCount and count
					// are forced to 0 on every frame of the slide, so the star row is empty and
					// any level that counts frames in count restarts from 0.
					if (keypadSlidingOut) {
						starCount = (count = 0);
						keypadX = keypadX + 3;
						if (keypadX >= getWidth()) {
							keypadSlidingOut = false;
						}
						if (codeMatched) {
							flashX = flashX + 3;
						}
					}
					// Level 2 draws only its keypad button and one item. Its code is entered on
					// the shared keypad.
					if (level == 2) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2,
								getHeight() / 4, 20);
						
						// images[4] is bottom-left anchored, 15 px below the door's lower edge.
						g.drawImage(images[4], 0, getHeight() / 2
								+ Images.doorFrames[0].getHeight() / 2 + 15,
								36);
					}
					if (level == 3) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2,
								getHeight() / 3, 20);
						// Each unshot piece is rebuilt from images[3] at a fixed angle plus
						// counts[i]. loadLevel sets all four cellSelected flags and a tap on a
						// piece clears its flag, so a shot piece stops being drawn.
						if (cellSelected[0]) {
							frameImages[0] = rotateImage(images[3], images[3]
									.getWidth() / 2,
									images[3].getHeight() / 2,
									counts[0] + 45, true);
							g.drawImage(frameImages[0], 0, getHeight() - 110,
									20);
						}
						if (cellSelected[1]) {
							frameImages[1] = rotateImage(images[3], images[3]
									.getWidth() / 2,
									images[3].getHeight() / 2,
									counts[1] + 90, true);
							g.drawImage(frameImages[1], 50, getHeight() - 100,
									20);
						}
						if (cellSelected[2]) {
							frameImages[2] = rotateImage(images[3], images[3]
									.getWidth() / 2,
									images[3].getHeight() / 2,
									counts[2] + 135, true);
							g.drawImage(frameImages[2], 100, getHeight() - 110,
									20);
						}
						if (cellSelected[3]) {
							frameImages[3] = rotateImage(images[3], images[3]
									.getWidth() / 2,
									images[3].getHeight() / 2,
									counts[3] + 175, true);
							g.drawImage(frameImages[3], 150, getHeight() - 100,
									20);
						}
						// Hand animation: frame handFrame is painted before the increment, so frames
						// 0-3 show. The run ends when handFrame reaches 4, and handFrame resets to 0
						// for the next shot.
						if (isShooting) {
							// The hand is hidden once all four pieces are done, but handFrame still
							// advances.
							if ((!pieceDone[0]) || (!pieceDone[1])
									|| (!pieceDone[2]) || (!pieceDone[3])) {
								// The hand is placed over the shot piece at x = images[2] width /
								// 10 + choice × (images[3] width + 10). With choice 50 for a
								// repeat tap, the x lands far to the right of the pieces.
								handSprite.setRefPixelPosition(images[2]
										.getWidth()
										/ 10
										+ choice
										* images[3].getWidth()
										+ choice * 10, getHeight() - 105);
								handSprite.setFrame(handFrame);
								handSprite.paint(g);
							}
							if (handFrame <= 4) {
								handFrame = handFrame + 1;
								if (handFrame == 4) {
									isShooting = false;
									handFrame = 0;
								}
							}
						}
						// Markers for shot pieces. Piece i gets frame i + 1 at x = i × 50 + 2 ×
						// images[2] width / 10, on its own piece's row: h - 110 for even pieces
						// and h - 100 for odd ones.
						for (int i = 0; i < 4; i++) {
							if (i % 2 == 0) {
								if (pieceDone[i]) {
									markerSprite.setRefPixelPosition(i * 50
											+ 2 * images[2].getWidth() / 10,
											getHeight() - 110
													+ images[2].getWidth()
													/ 10);
									markerSprite.setFrame(i + 1);
									markerSprite.paint(g);
								}
							} else if (pieceDone[i]) {
								markerSprite.setRefPixelPosition(i * 50 + 2
										* images[2].getWidth() / 10, getHeight() - 100 + images[2].getWidth()/ 10);
								markerSprite.setFrame(i + 1);
								markerSprite.paint(g);
							}
						}
					}
					if (level == 4) {
						// altMode moves the item from its spot right of the door to the first
						// inventory slot.
						if (!altMode) {
							g.drawImage(images[5], getWidth()
									- images[5].getWidth(), getHeight()
									/ 2
									+ Images.doorFrames[0].getHeight()
									/ 2, 20);
						} else {
							g.drawImage(images[8], 5, getHeight()
									- Images.inventoryImage.getHeight()
									+ 7, 20);
						}
						// count counts entries here. At two entries the pair is compared with
						// answer, and the count resets whether or not it matched, so a wrong pair
						// starts over.
						if (slotSelected[0]) {
							g.drawImage(Images.selectionImage, 3,
									getHeight(), 36);
							if (count == 2) {
								if ((enteredDigits[0] == answer[0])
										&& (enteredDigits[1] == answer[1])) {
									done = true;
								}
								count = 0;
							}
						}
					}
					if (level == 5) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						g.drawImage(images[6], getWidth() / 2
								- images[6].getWidth() / 2,
								getHeight() - 5
										* (Images.inventoryImage
												.getHeight() / 2), 20);
					}
					if (level == 6) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 3, 20);
						g.drawImage(images[172], getWidth() / 2
								- images[172].getWidth() / 2,
								getHeight() / 6 + 5, 20);
						// slideX is the x of images[7]. altMode pushes it right 2 px per frame and
						// codeMatched pulls it left 2 px, so with both set it stays still.
						g.drawImage(images[7], slideX, getHeight() - 2
								* images[7].getHeight(), 20);
						if (!altMode) {
							g.drawImage(images[9], slideX + 15,
									getHeight() - 2
											* images[7].getHeight() - 3,
									20);
						} else {
							g.drawImage(images[9], 5, getHeight()
									- images[9].getHeight() - 10, 20);
							// While the item is held (altMode), the picture keeps sliding right 2
							// px per frame.
							slideX = slideX + 2;
						}
						if (codeMatched) {
							slideX = slideX - 2;
						}
						// Once slideX is back at the width minus the image width, codeMatched is
						// cleared. That stops both the pull to the left and the panel's slide-out.
						if (slideX <= getWidth() - images[7].getWidth()) {
							codeMatched = false;
						}
						if (slotSelected[0]) {
							g.drawImage(Images.selectionImage, 3,
									getHeight(), 36);
							// Tested on every paint against the press point, so once slot 0 is
							// selected, a press inside the door ends the level on the next frame.
							if ((touchX > getWidth() / 2
									- Images.doorFrames[0].getWidth()
									/ 2)
									&& (touchX < getWidth() / 2
											+ Images.doorFrames[0]
													.getWidth() / 2)
									&& (touchY > getHeight()
											/ 2
											- Images.doorFrames[0]
													.getHeight() / 2)
									&& (touchY < getHeight()
											/ 2
											+ Images.doorFrames[0]
													.getHeight() / 2)) {
								this.done = true;
							}
						}
					}
					if (level == 7) {
						// The board is drawn slideX px left of its rest position and moves 5 px
						// right per frame until slideX reaches 0.
						if (active) {
							g.drawImage(images[25], getWidth() / 2
									- images[25].getWidth() / 2 - slideX,
									getHeight() / 2
											- images[25].getHeight()
											/ 2, 20);
							for (int j = 0; j < rowCount; j++) {
								for (int k = 0; k < colCount; k++) {
									if (grid[j][k] != -1) {
										// Cell codes index Images.stoneFrames directly.
										g.drawImage(
												Images.stoneFrames[grid[j][k]],
												boardX + k * cellWidth - slideX, boardY
														+ j * cellHeight,
												20);
									}
								}
							}
							// slideX only steps by 5, so it lands on 0 only if it starts at a
							// multiple of 5. Otherwise it drops below 0, and the panel branch
							// below never runs.
							if (slideX > 0) {
								slideX = slideX - 5;
							}
							if (slideX == 0) {
								g.drawImage(images[126], getWidth() / 2
										- images[126].getWidth() / 2,
										panelY, 36);
								// The hint panel drops in until its bottom edge is 40 px short of
								// its height, and waits there. After the tap that sets isShooting,
								// it rises 4 px per frame.
								if (isShooting || panelY >= images[126]
										.getHeight() - 40) {
									if (isShooting) {
										panelY -= 4;
									}
								} else
									panelY += 4;
							}
						}
						// The win test runs even before the board is shown. Two boxes (code 0)
						// side by side, or one above the other, finish the level. In the starting
						// layout the two boxes, at (3,2) and (4,6), do not touch.
						for (int row = 0; row < rowCount; row++) {
							for (int column = 0; column < colCount; column++) {
								if (((grid[row][column] == 0) && column + 1 < colCount && (grid[row][(column + 1)] == 0))
										|| ((grid[row][column] == 0) && column > 0 && (grid[row][(column - 1)] == 0))
										|| ((grid[row][column] == 0) && row + 1 < rowCount && (grid[(row + 1)][column] == 0))
										|| ((grid[row][column] == 0) && row > 0 && (grid[(row - 1)][column] == 0))) {
									active = false;
									done = true;
								}
							}
						}
					}

					// Level 8: a hidden target left of the door sets active, which reveals
					// Images.randomFrames[34] near the top of the screen.
					if (level == 8) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 2, 20);
						g.drawImage(Images.randomFrames[33], getWidth()
								/ 2 - Images.doorFrames[0].getWidth()
								/ 2 - 15, getHeight() / 2
								- Images.randomFrames[33].getHeight()
								/ 2, 40);
						if (active) {
							g.drawImage(Images.randomFrames[34],
									getWidth() / 2
											- Images.randomFrames[34]
													.getWidth() / 2,
									getHeight() / 6 + 3, 20);
						}
					}
					// Level 9 hides images[114] once the door starts opening.
					if (level == 9) {
						g.drawImage(Images.keypadImage, 15, getHeight()
								/ 3 + 20, 20);
						if (!done && !isGameOver) {
							g.drawImage(images[114], getWidth() / 2
									- images[114].getWidth() / 2,
									getHeight() / 3, 20);
						}
					}
					// Level 10: frameImages[0] and [1] are rebuilt every frame from counts[0] and
					// counts[1]. frameImages[2] is rebuilt from counts[2], which this level never
					// changes.
					if (level == 10) {
						frameImages[0] = rotateImage(images[13],
								images[13].getWidth() / 2, images[13]
										.getHeight() / 2, counts[0],
								true);
						frameImages[1] = rotateImage(images[13],
								images[13].getWidth() / 2, images[13]
										.getHeight() / 2,
								counts[1] + 180, false);
						frameImages[2] = rotateImage(images[28],
								images[28].getWidth() / 2, images[28]
										.getHeight() / 2,
								counts[2] + 180, true);
						// Each left press turns dial 0 by 36° (a tenth of a turn) and counts
						// answer[1] down, wrapping from 0 to 9. answer[1] starts at 0, so one
						// press gives 9.
						if (active) {
							counts[0] += 36;
							active = false;
							answer[1] = (answer[1] - 1);
							if (answer[1] < 0) {
								answer[1] = 9;
							}
						}
						// Each right press turns dial 1 by 36° and counts answer[2] up, wrapping
						// from 9 to 0, starting from the 5 set by loadLevel. Two left presses
						// (giving 8) and three right presses (giving 8) make them equal, which
						// unlocks the door tap.
						if (cellSelected[0]) {
							counts[1] += 36;
							cellSelected[0] = false;
							answer[2] = (answer[2] + 1);
							if (answer[2] > 9) {
								answer[2] = 0;
							}
						}
						g.drawImage(images[28], 10, getHeight() / 5 - 3,
								20);
						g.drawImage(frameImages[2], getWidth()
								- images[28].getWidth() - 10,
								getHeight() / 7, 20);
						g.drawImage(images[17], images[17].getWidth(),
								getHeight() / 2
										- Images.doorFrames[0]
												.getHeight() / 2 + 10,
								20);
						g.drawImage(
								images[17],
								getWidth() - 2
										* (images[13].getWidth() / 2)
										+ 5,
								getHeight() / 2
										- Images.doorFrames[0]
												.getHeight() / 2 + 10,
								20);
						g.drawImage(frameImages[0], 0, getHeight() / 3,
								20);
						g.drawImage(frameImages[1],
								getWidth() - 3
										* (images[13].getWidth() / 2)
										+ 5, getHeight() / 3, 20);
					}
					if (level == 11) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						g.drawImage(images[14], getWidth() / 2
								- images[14].getWidth() / 2, 20, 20);
					}
					if (level == 12) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 6
								+ Images.shape1Image.getHeight() + 20,
								20);
						g.drawImage(Images.shape1Image, 0,
								getHeight() / 5, 20);
						g.drawImage(Images.shape2Image, getWidth()
								- Images.shape2Image.getWidth(),
								getHeight() / 5, 20);
						g.drawImage(images[122], getWidth() / 2
								- images[122].getWidth() / 2,
								getHeight() / 5, 20);
					}
					// Level 13: eight tiles, four per side, are each drawn rotated by a fixed base
					// angle plus counts[i]. The four images across the top are drawn unrotated.
					if (level == 13) {
						g.drawImage(Images.randomFrames[37], getWidth()
								/ 2
								- 2
								* Images.randomFrames[37].getWidth(),
								getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[36], getWidth()
								/ 2
								- Images.randomFrames[36].getWidth(),
								getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[46], getWidth()
								/ 2, getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[47], getWidth()
								/ 2
								+ Images.randomFrames[47].getWidth(),
								getHeight() / 5, 20);
						frameImages[0] = rotateImage(
								Images.randomFrames[47],
								Images.randomFrames[47].getWidth() / 2,
								Images.randomFrames[47].getHeight() / 2,
								counts[0], true);
						frameImages[1] = rotateImage(
								Images.randomFrames[36],
								Images.randomFrames[36].getWidth() / 2,
								Images.randomFrames[36].getHeight() / 2,
								counts[1] + 90, true);
						frameImages[2] = rotateImage(
								Images.randomFrames[46],
								Images.randomFrames[46].getWidth() / 2,
								Images.randomFrames[46].getHeight() / 2,
								counts[2] + 180, true);
						frameImages[3] = rotateImage(
								Images.randomFrames[36],
								Images.randomFrames[36].getWidth() / 2,
								Images.randomFrames[36].getHeight() / 2,
								counts[3] + 270, true);
						frameImages[4] = rotateImage(
								Images.randomFrames[46],
								Images.randomFrames[46].getWidth() / 2,
								Images.randomFrames[46].getHeight() / 2,
								counts[4], true);
						frameImages[5] = rotateImage(
								Images.randomFrames[37],
								Images.randomFrames[37].getWidth() / 2,
								Images.randomFrames[37].getHeight() / 2,
								counts[5] + 90, true);
						frameImages[6] = rotateImage(
								Images.randomFrames[47],
								Images.randomFrames[47].getWidth() / 2,
								Images.randomFrames[47].getHeight() / 2,
								counts[6] + 90, true);
						frameImages[7] = rotateImage(
								Images.randomFrames[37],
								Images.randomFrames[37].getWidth() / 2,
								Images.randomFrames[37].getHeight() / 2,
								counts[7] + 180, true);
						g.drawImage(frameImages[0], getWidth() / 24,
								getHeight() / 4, 20);
						g.drawImage(frameImages[1], getWidth() / 24,
								getHeight() / 4
										+ Images.randomFrames[36]
												.getHeight() + 10, 20);
						g.drawImage(frameImages[2], getWidth() / 24,
								getHeight() / 4 + 2
										* Images.randomFrames[36]
												.getHeight() + 20, 20);
						g.drawImage(frameImages[3], getWidth() / 24,
								getHeight() / 4 + 3
										* Images.randomFrames[36]
												.getHeight() + 30, 20);

						g.drawImage(frameImages[4], getWidth()
								- Images.randomFrames[46].getWidth()
								- 10, getHeight() / 4, 20);
						g.drawImage(frameImages[5], getWidth()
								- Images.randomFrames[46].getWidth()
								- 10, getHeight() / 4
								+ Images.randomFrames[36].getHeight()
								+ 10, 20);
						g.drawImage(frameImages[6], getWidth()
								- Images.randomFrames[46].getWidth()
								- 10, getHeight() / 4 + 2
								* Images.randomFrames[36].getHeight()
								+ 20, 20);
						g.drawImage(frameImages[7], getWidth()
								- Images.randomFrames[46].getWidth()
								- 10, getHeight() / 4 + 3
								* Images.randomFrames[36].getHeight()
								+ 30, 20);
						// A tap turns tile i a further 90° and wraps 360 back to 0, so each counts
						// entry stays in {0, 90, 180, 270}.
						for (int i = 0; i < 8; i++) {
							if (cellSelected[i]) {
								counts[i] += 90;
								cellSelected[i] = false;
								if (counts[i] == 360) {
									counts[i] = 0;
								}
							}
						}
						// Target angles for the eight tiles. Meeting them sets active, which the
						// door tap in pointerReleased then needs.
						if ((counts[0] == 0)
								&& (counts[1] == 270)
								&& (counts[2] == 180)
								&& (counts[3] == 90)
								&& (counts[4] == 0)
								&& (counts[5] == 270)
								&& (counts[6] == 270)
								&& (counts[7] == 180)) {
							active = true;
						}
					}
					// Level 14: six copies of images[22] are drawn at base angles 0, 90, 180, 270,
					// 0 and 90. The last three rotate in the other direction.
					if (level == 14) {
						frameImages[0] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2, counts[0],
								true);
						frameImages[1] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2, counts[1] + 90,
								true);
						frameImages[2] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2,
								counts[2] + 180, true);
						frameImages[3] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2,
								counts[3] + 270, false);
						frameImages[4] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2, counts[4],
								false);
						frameImages[5] = rotateImage(images[22],
								images[22].getWidth() / 2, images[22]
										.getHeight() / 2, counts[5] + 90,
								false);
						// Each tap adds 45° and wraps at 360. For example, a tile goes from 0 to
						// 270 in six taps.
						for (int i = 0; i < 6; i++) {
							if (cellSelected[i]) {
								counts[i] += 45;
								cellSelected[i] = false;
								if (counts[i] == 360) {
									counts[i] = 0;
								}
							}
						}
						// Matching all six ends the level and clears isShooting, which hides the
						// tiles.
						if ((counts[0] == 90) && (counts[1] == 0)
								&& (counts[2] == 270)
								&& (counts[3] == 180)
								&& (counts[4] == 90) && (counts[5] == 0)) {
							done = true;
							isShooting = false;
						}
						// Tiles are drawn only while isShooting holds, which loadLevel sets for
						// this level.
						if (isShooting) {
							g.drawImage(frameImages[0], getWidth() / 2
									- Images.doorFrames[0].getWidth()
									/ 2, getHeight() / 2
									- Images.doorFrames[0].getHeight()
									/ 2 + 7, 20);
							g.drawImage(frameImages[1], getWidth() / 2
									- Images.doorFrames[0].getWidth()
									/ 2, getHeight() / 2
									- Images.doorFrames[0].getHeight()
									/ 2 + 7 + 3
									* images[22].getHeight() / 2, 20);
							g.drawImage(frameImages[2], getWidth() / 2
									- Images.doorFrames[0].getWidth()
									/ 2, getHeight() / 2
									- Images.doorFrames[0].getHeight()
									/ 2 + 7 + 3
									* images[22].getHeight(), 20);
							g.drawImage(frameImages[3], getWidth() / 2,
									getHeight() / 2
											- Images.doorFrames[0]
													.getHeight() / 2 + 7,
									20);
							g.drawImage(frameImages[4], getWidth() / 2,
									getHeight() / 2
											- Images.doorFrames[0]
													.getHeight() / 2 + 7
											+ 3 * images[22].getHeight()
											/ 2, 20);
							g.drawImage(frameImages[5], getWidth() / 2,
									getHeight() / 2
											- Images.doorFrames[0]
													.getHeight() / 2 + 7
											+ 3 * images[22].getHeight(),
									20);
						}
					}
					// Level 15: fixed pictures and marker digits on both sides. The code is typed
					// on the shared keypad.
					if (level == 15) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						for (int i = 0; i < 6; i++) {
							g.drawImage(Images.randomFrames[38], 8,
									getHeight() / 6 + 15 + i
											* Images.randomFrames[38]
													.getHeight(), 20);
						}
						for (int i = 0; i < 6; i++) {
							g.drawImage(Images.randomFrames[38],
									getWidth()
											- Images.randomFrames[38]
													.getHeight() - 8,
									getHeight() / 6 + 15 + i
											* Images.randomFrames[38]
													.getHeight(), 20);
						}
						markerSprite.setRefPixelPosition(15, getHeight()
								/ 6 + 20);
						markerSprite.setFrame(1);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(8,
								getHeight() / 6 + 20
										+ Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(1);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(22,
								getHeight() / 6 + 20
										+ Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(6);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(15,
								getHeight() / 6 + 20 + 2
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(8,
								getHeight() / 6 + 20 + 3
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(1);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(22,
								getHeight() / 6 + 20 + 3
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(5);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(15,
								getHeight() / 6 + 20 + 4
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(4);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 30,
								getHeight() / 6 + 20);
						markerSprite.setFrame(3);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 30,
								getHeight() / 6 + 20
										+ Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(5);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 30,
								getHeight() / 6 + 20 + 2
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(8);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 37,
								getHeight() / 6 + 20 + 3
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(1);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 23,
								getHeight() / 6 + 20 + 3
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(3);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 23,
								getHeight() / 6 + 20 + 4
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(getWidth() - 37,
								getHeight() / 6 + 20 + 4
										* Images.randomFrames[38]
												.getHeight());
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						g.drawImage(images[46], 15, getHeight() / 6 + 20
								+ 5 * Images.randomFrames[38].getHeight(),
								20);
						g.drawImage(images[46], getWidth() - 30,
								getHeight() / 6 + 20 + 5
										* Images.randomFrames[38]
												.getHeight(), 20);
					}
					// Level 16: each of the 16 pieces is drawn in rows 0-3 of its column while its
					// buttonHeld flag is false, and four rows lower once it is true.
					if (level == 16) {
						g.drawImage(images[113], getWidth() / 2
								- images[113].getWidth() / 2,
								getHeight() / 6, 20);
						if (buttonHeld[0]) {
							g.drawImage(images[112], 10, getHeight()
									/ 6 + 4 * images[109].getHeight(), 20);
						} else {
							g.drawImage(images[112], 10, getHeight() / 6,
									20);
						}
						if (buttonHeld[1]) {
							g.drawImage(images[112], 10, getHeight()
									/ 6 + 5 * images[109].getHeight(), 20);
						} else
							g.drawImage(images[112], 10, getHeight() / 6
									+ images[109].getHeight(), 20);
						if (buttonHeld[2]) {
							g.drawImage(images[112], 10, getHeight()
									/ 6 + 6 * images[109].getHeight(), 20);
						} else
							g.drawImage(images[112], 10, getHeight() / 6
									+ 2 * images[109].getHeight(), 20);
						if (buttonHeld[3]) {
							g.drawImage(images[112], 10, getHeight()
									/ 6 + 7 * images[109].getHeight(), 20);
						} else
							g.drawImage(images[112], 10, getHeight() / 6
									+ 3 * images[109].getHeight(), 20);
						if (buttonHeld[4]) {
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 4
											* images[109].getHeight(),
									20);
						} else
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6, 20);
						if (buttonHeld[5]) {
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 5
											* images[109].getHeight(),
									20);
						} else
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6
											+ images[109].getHeight(),
									20);
						if (buttonHeld[6]) {
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 6
											* images[109].getHeight(),
									20);
						} else
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 2
											* images[109].getHeight(),
									20);
						if (buttonHeld[7]) {
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 7
											* images[109].getHeight(),
									20);
						} else
							g.drawImage(images[111], 10
									+ images[109].getWidth(),
									getHeight() / 6 + 3
											* images[109].getHeight(),
									20);
						if (buttonHeld[8]) {
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 4
											* images[109].getHeight(),
									24);
						} else
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6, 24);
						if (buttonHeld[9]) {
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 5
											* images[109].getHeight(),
									24);
						} else
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6
											+ images[109].getHeight(),
									24);
						if (buttonHeld[10]) {
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 6
											* images[109].getHeight(),
									24);
						} else
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 2
											* images[109].getHeight(),
									24);
						if (buttonHeld[11]) {
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 7
											* images[109].getHeight(),
									24);
						} else
							g.drawImage(images[109], getWidth() - 10,
									getHeight() / 6 + 3
											* images[109].getHeight(),
									24);
						if (buttonHeld[12]) {
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 4 * 
											images[109].getHeight(), 24);
						} else
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6, 24);
						if (buttonHeld[13]) {
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 5 * 
											images[109].getHeight(), 24);
						} else
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + images[109]
											.getHeight(), 24);
						if (buttonHeld[14]) {
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 6 * 
											images[109].getHeight(), 24);
						} else
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 2 * 
											images[109].getHeight(), 24);
						if (buttonHeld[15]) {
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 7 * 
											images[109].getHeight(), 24);
						} else
							g.drawImage(images[110], getWidth() - 10
									- images[109].getWidth(),
									getHeight() / 6 + 3 * 
											images[109].getHeight(), 24);
						// Winning layout of dropped pieces: in column 0 pieces 2 and 3, in column
						// 1 piece 7, in column 2 all four, and in column 3 pieces 13 to 15.
						if ((!buttonHeld[0]) && (!buttonHeld[1])
								&& (buttonHeld[2]) && (buttonHeld[3])
								&& (!buttonHeld[4]) && (!buttonHeld[5])
								&& (!buttonHeld[6]) && (buttonHeld[7])
								&& (buttonHeld[8]) && (buttonHeld[9])
								&& (buttonHeld[10]) && (buttonHeld[11])
								&& (!buttonHeld[12]) && (buttonHeld[13])
								&& (buttonHeld[14]) && (buttonHeld[15])) {
							this.done = true;
						}
					}
					if (level == 17) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 3, 20);
						g.drawImage(Images.randomFrames[1], getWidth()
								/ 2 - Images.randomFrames[1].getWidth()
								/ 2, getHeight() / 6 + 3, 20);
					}
					// Level 18: four pieces on the left slide aside to show a marker digit and
					// then slide back. The four digit wheels on the right must read 3, 1, 6 and 5.
					if (level == 18) {
						for (int i = 0; i < 4; i++) {
							g.drawImage(images[18],
									getWidth() - 3 * images[18].getWidth() / 2,
									getHeight() / 5 + i * 
											images[18].getHeight() + i
											* 10, 20);
							g.drawImage(images[19], 10, getHeight() / 5
									+ i * images[18].getHeight() + i
									* 10, 20);
						}
						markerSprite.setRefPixelPosition(16, getHeight()
								/ 5 + 4);
						markerSprite.setFrame(3);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(16,
								getHeight() / 5 + images[18].getHeight()
										+ 10 + 4);
						markerSprite.setFrame(1);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(16,
								getHeight() / 5 + 2 * 
										images[18].getHeight() + 20 + 4);
						markerSprite.setFrame(6);
						markerSprite.paint(g);
						markerSprite.setRefPixelPosition(16,
								getHeight() / 5 + 3 *
										images[18].getHeight() + 30 + 4);
						markerSprite.setFrame(5);
						markerSprite.paint(g);
						// A tapped piece slides right 3 px per frame from 10 until it passes 35
						// (10, 13, ... 34, 37: nine frames). active then reverses it, and it
						// slides back until it is at 10 or less, after which pieceDone and active
						// clear. active is shared, so pieces moving at the same time turn
						// together.
						for (int j = 0; j < 4; j++) {
							if (!pieceDone[j]) {
								g.drawImage(images[18], slideOffsets[j],
										getHeight() / 5 + j * 
												images[18].getHeight() + j
												* 10, 20);
							}
							if (pieceDone[j]) {
								g.drawImage(images[18], slideOffsets[j],
										getHeight() / 5 + j * 
												images[18].getHeight() + j
												* 10, 20);
								if (!active) {
									if (slideOffsets[j] < 35) {
										slideOffsets[j] += 3;
									} else if (slideOffsets[j] >= 35) {
										this.active = true;
									}
								} else if (slideOffsets[j] > 10) {
									slideOffsets[j] -= 3;
								} else if (slideOffsets[j] <= 10) {
									pieceDone[j] = false;
									active = false;
								}
							}
						}
						// Each tap on a wheel advances counts[k] by one, wrapping from 9 to 0, and
						// the value is painted as the markerSprite frame.
						for (int k = 0; k < 4; k++) {
							if (cellSelected[k]) {
								counts[k]++;
								if (counts[k] > 9) {
									counts[k] = 0;
								}
								cellSelected[k] = false;
							}
							markerSprite.setRefPixelPosition(getWidth()
									- 3 * images[18].getWidth() / 2
									+ 6, getHeight() / 5 +  k
									* images[18].getHeight() + k * 
									10 + 4);
							markerSprite.setFrame(counts[k]);
							markerSprite.paint(g);
						}
						if ((counts[0] == 3) && (counts[1] == 1)
								&& (counts[2] == 6) && (counts[3] == 5)) {
							done = true;
						}
					}
					if (level == 19) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 3, 20);
						g.drawImage(Images.randomFrames[2], getWidth()
								/ 2 - Images.randomFrames[2].getWidth()
								/ 2, getHeight() / 6 + 3, 20);
					}
					if (level == 20) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 4
								+ Images.randomFrames[3].getHeight() + 10,
								20);
						g.drawImage(Images.randomFrames[3], 0,
								getHeight() / 4, 20);
						g.drawImage(Images.randomFrames[4], getWidth()
								- Images.randomFrames[4].getWidth(),
								getHeight() / 4, 20);
					}
					// Level 21 draws each stage of its item chain. The release handler advances
					// the stage flags.
					if (level == 21) {
						g.drawImage(images[64], 20, getHeight() - 2
								* Images.inventoryImage.getHeight(), 20);
						if (!pieceDone[0]) {
							backSprite.setRefPixelPosition(0, getHeight() / 3);
							backSprite.setFrame(0);
							backSprite.paint(g);
						} else {
							backSprite.setRefPixelPosition(0, getHeight() / 3);
							backSprite.setFrame(1);
							backSprite.paint(g);
						}
						backSprite.setRefPixelPosition(getWidth()
								- Images.randomFrames[0].getWidth() / 2,
								getHeight() / 3);
						backSprite.setFrame(0);
						backSprite.paint(g);
						if (!altMode) {
							g.drawImage(images[5], getWidth()
									- images[5].getWidth(), getHeight()
									/ 2 + 
									Images.doorFrames[0].getHeight() / 2, 20);
						} else {
							g.drawImage(images[8], 5, getHeight()
									- Images.inventoryImage.getHeight() + 7, 20);
						}
						// While active holds and isShooting does not, pieceDone[0] is set. The
						// left back sprite then switches to frame 1 and stays there.
						if ((active) && (!isShooting)) {
							pieceDone[0] = true;
							g.drawImage(images[30], 20, getHeight() / 2 - 25, 20);
						}
						if (isShooting) {
							g.drawImage(images[30], 45, getHeight() - Images.inventoryImage.getHeight() + 7, 20);
						}
						if ((isMoving) && (!codeWrong)) {
							g.drawImage(images[9], 25, getHeight() - 2 * Images.inventoryImage.getHeight() - 5, 20);
						}
						if (codeWrong) {
							g.drawImage(images[9], 80, getHeight() - images[9].getHeight() - 10, 20);
						}
						for (int i = 0; i < 3; i++) {
							if (slotSelected[i]) {
								g.drawImage(Images.selectionImage, i * 40, getHeight(), 36);
							}
						}
					}
					if (level == 22) {
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[32], 75, getHeight() / 3, 20);
						}
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3 + Images.keypadImage.getHeight() / 2, 20);
					}
					// Level 23: after the trigger, images[27] moves right and then raises
					// isShooting, which unlocks picking up the item.
					if (level == 23) {
						if (!altMode) {
							g.drawImage(images[9], getWidth() / 2 - images[9].getWidth(), getHeight() - 2 * Images.inventoryImage.getHeight() + 10, 20);
						} else {
							g.drawImage(images[9], 5, getHeight() - images[9].getHeight() - 10, 20);
						}
						if (slotSelected[0]) {
							g.drawImage(Images.selectionImage, 3, getHeight(), 36);
						}
						// offsetX moves 1 px per frame until it reaches 120, then raises
						// isShooting for good. For example, on a 240-wide screen with a 40 px
						// randomFrames[1], loadLevel starts it at 95, so the move takes 25 frames.
						if (active) {
							if (offsetX < 120) {
								offsetX += 1;
							} else {
								this.active = false;
								isShooting = true;
							}
						}
						g.drawImage(images[27], offsetX + 10, getHeight() - 2 * Images.inventoryImage.getHeight() + 10, 20);
					}
					if (level == 24) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
						g.drawImage(images[33], 0, getHeight() / 5 + 20, 20);
						g.drawImage(images[34], 0, getHeight() / 5 + 20 + images[33].getHeight(), 20);
						g.drawImage(images[35], 0, getHeight() / 5 + 20 + 2 * images[33].getHeight(), 20);
						g.drawImage(images[36], getWidth() - images[33].getWidth(), getHeight() / 5 + 20, 20);
						g.drawImage(images[37], getWidth() - images[33].getWidth(), getHeight() / 5 + 20 + images[33].getHeight(), 20);
						g.drawImage(images[38], getWidth() - images[33].getWidth(), getHeight() / 5 + 20 + 2 * images[33].getHeight(), 20);
					}
					// Level 25: pieces of four colours on a 5 × 5 board are sorted into the four
					// corners by jumps. The board is hidden until the door tap sets active.
					if (level == 25) {
						if (active) {
							g.drawImage(images[47], 0, getHeight() / 2 - images[47].getHeight() / 2, 20);
							g.drawImage(images[48], getWidth() - images[48].getWidth(), getHeight() / 2 - images[48].getHeight() / 2, 20);
							g.drawImage(Images.randomFrames[5], getWidth() / 2 - Images.randomFrames[5].getWidth() / 2, getHeight() / 2 - Images.randomFrames[5].getHeight() / 2, 20);
							// The balls sit on a grid with 4 px extra gap per step (column << 2 is column
							// × 4), offset 11 px up and left from boardX/boardY.
							for (int row = 0; row < rowCount; row++) {
								for (int column = 0; column < colCount; column++) {
									if (grid[row][column] != -1) {
										g.drawImage(Images.ballFrames[grid[row][column]], 
												boardX - 11 + column
												* cellWidth + (column << 2), boardY - 11 + row
												* cellHeight + (row << 2),
												20);
									}
								}
							}
						}
						// Each 2 × 2 corner must hold a single code: 3 top-left, 2 top-right, 1
						// bottom-left and 0 bottom-right. In the start layout every corner holds
						// one piece of each code.
						if ((grid[0][0] == 3)
								&& (grid[0][1] == 3)
								&& (grid[1][0] == 3)
								&& (grid[1][1] == 3)
								&& (grid[0][3] == 2)
								&& (grid[0][4] == 2)
								&& (grid[1][3] == 2)
								&& (grid[1][4] == 2)
								&& (grid[3][0] == 1)
								&& (grid[3][1] == 1)
								&& (grid[4][0] == 1)
								&& (grid[4][1] == 1)
								&& (grid[3][3] == 0)
								&& (grid[3][4] == 0)
								&& (grid[4][3] == 0)
								&& (grid[4][4] == 0)) {
							done = true;
							active = false;
						}
					}
					// Level 26: taps lower four columns. Each column's top edge, and the
					// images[100] hanging from it, follow counts[i].
					if (level == 26) {
						g.drawImage(Images.keypadImage, 15, getHeight()
								/ 3 + 20, 20);
						g.drawImage(images[100], getWidth() / 4
								+ images[123].getWidth() / 2 - 2,
								5 + counts[0], 36);
						g.drawImage(images[100], getWidth() / 4 + 3
								* images[123].getWidth() / 2 - 2,
								5 + counts[1], 36);
						g.drawImage(images[100], getWidth() / 4 + 5
								* images[123].getWidth() / 2 - 2,
								5 + counts[2], 36);
						g.drawImage(images[100], getWidth() / 4 + 7
								* images[123].getWidth() / 2 - 2,
								5 + counts[3], 36);
						g.drawImage(images[123], getWidth() / 4, 0
								+ counts[0], 20);
						g.drawImage(images[124], getWidth() / 4
								+ images[123].getWidth(), 0 + counts[1],
								20);
						g.drawImage(images[125], getWidth() / 4 + 2
								* images[123].getWidth(), 0 + counts[2],
								20);
						g.drawImage(images[101], getWidth() / 4 + 3
								* images[123].getWidth(), 0 + counts[3],
								20);
						// A tap starts a column moving down 2 px per frame. It stops when counts
						// lands on a multiple of 30, so each tap makes one 30 px step in 15
						// frames. No step starts once a column is at 120.
						for (int m = 0; m < 4; m++) {
							if ((cellSelected[m])
									&& (counts[m] < 120)) {
								counts[m] += 2;
								if (counts[m] % 30 == 0) {
									cellSelected[m] = false;
								}
							}
						}
						// Target depths, in steps of 30, are 2, 4, 1 and 3.
						if ((counts[0] == 60) && (counts[1] == 120)
								&& (counts[2] == 30) && (counts[3] == 90)) {
							done = true;
						}
					}
					if (level == 27) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 2, 20);
						g.drawImage(Images.randomFrames[6], getWidth()
								/ 2 - Images.randomFrames[6].getWidth()
								/ 2, getHeight() / 6 + 3, 20);
						g.drawImage(Images.randomFrames[54], 10,
								getHeight() / 3, 20);
						g.drawImage(Images.randomFrames[55], getWidth()
								- 10
								- Images.randomFrames[55].getWidth(),
								getHeight() / 3, 20);
					}
					// Level 28: four quarter tiles turn 90° per tap. Once they match, active stops
					// them being drawn.
					if (level == 28) {
						if (!active) {
							frameImages[0] = rotateImage(
									Images.randomFrames[49],
									Images.randomFrames[49].getWidth() / 2,
									Images.randomFrames[49].getHeight() / 2,
									counts[0] + 90, true);
							frameImages[1] = rotateImage(
									Images.randomFrames[50],
									Images.randomFrames[50].getWidth() / 2,
									Images.randomFrames[50].getHeight() / 2,
									counts[1] + 90, true);
							frameImages[2] = rotateImage(
									Images.randomFrames[51],
									Images.randomFrames[51].getWidth() / 2,
									Images.randomFrames[51].getHeight() / 2,
									counts[2] + 180, true);
							frameImages[3] = rotateImage(
									Images.randomFrames[52],
									Images.randomFrames[52].getWidth() / 2,
									Images.randomFrames[52].getHeight() / 2,
									counts[3] + 90, true);
							for (int m = 0; m < 4; m++) {
								if (cellSelected[m]) {
									counts[m] += 90;
									cellSelected[m] = false;
									if (counts[m] == 360) {
										counts[m] = 0;
									}
								}
							}
							g.drawImage(frameImages[0], -8 + getWidth()
									/ 2 - Images.doorFrames[0].getWidth()
									/ 2, getHeight() / 3, 20);
							g.drawImage(frameImages[1], -8 + getWidth()
									/ 2, getHeight() / 3, 20);
							g.drawImage(frameImages[2], -8 + getWidth()
									/ 2 - Images.doorFrames[0].getWidth()
									/ 2, getHeight() / 3
									+ Images.randomFrames[49]
											.getHeight(), 20);
							g.drawImage(frameImages[3], -8 + getWidth()
									/ 2, getHeight() / 3
									+ Images.randomFrames[49]
											.getHeight(), 20);
						}
						// Target angles 270, 270, 180 and 270 are reached from 0 in three, three,
						// two and three taps.
						if ((counts[0] == 270) && (counts[1] == 270)
								&& (counts[2] == 180) && (counts[3] == 270)) {
							done = true;
							active = true;
						}
					}
					// Level 29: one of three items is chosen and the walker walks in. If item 1 is
					// chosen when it arrives, it picks the item up and the level ends.
					if (level == 29) {
						g.drawImage(images[58], 5, getHeight() / 5 + 8,
								20);

						// While isShooting is false, the chosen item is drawn at the drop spot
						// near x 50 and the other items in the column at x 10. After the pickup,
						// only items 0 and 2 remain in the column.
						if (!isShooting) {
							if (!pieceDone[0]) {
								g.drawImage(images[54], 10,
										getHeight() / 4, 20);
							} else {
								g.drawImage(images[54], 50,
										getHeight() / 4 + 7
												* images[55].getHeight() - 10, 20);
							}

							if (!pieceDone[1]) {
								g.drawImage(images[55], 10, getHeight()
										/ 4 + images[54].getHeight() + 10, 20);
							} else {
								g.drawImage(images[55], 50, getHeight()
										/ 4 + 7 * images[55]
												.getHeight() - 10, 20);
							}
							if (!pieceDone[2]) {
								g.drawImage(images[56], 10, getHeight()
										/ 4 + 2 * images[55].getHeight() + 20, 20);
							} else {
								g.drawImage(images[56], 50, getHeight()
										/ 4 + 7 * images[55]
												.getHeight() - 10, 20);
							}
						} else {
							g.drawImage(images[54], 10, getHeight() / 4, 20);

							g.drawImage(images[56], 10, getHeight() / 4
									+ 2 * images[55].getHeight() + 20, 20);
						}
						// While active is false, slideX (the walker's x) drops 2 px per frame. Past
						// 50 + images[55] width it turns around, setting active and isMoving. If
						// pieceDone[1] is set at that moment, altMode, isShooting and done are
						// raised together, which ends the level.
						if (!active) {
							slideX -= 2;
							if (slideX < 50 + images[55].getWidth()) {
								this.active = true;
								this.isMoving = true;
								if (pieceDone[1]) {
									altMode = true;
									isShooting = true;
									done = true;
								}
							}
						}
						if (isMoving) {
							slideX += 2;
							if ((!altMode)
									&& (slideX > getWidth()
											- images[53].getWidth() / 2)) {
								this.active = false;
								this.isMoving = false;
							}
						}

						if (altMode) {
							walkerCarrySprite.setRefPixelPosition(slideX, getHeight()
									- 5 * Images.inventoryImage.getHeight() / 2
									- 20);
							// count counts paints here, so the walker advances one animation
							// frame every second paint.
							if (count % 2 == 0) {
								walkerCarrySprite.nextFrame();
							}
							walkerCarrySprite.paint(g);
							count++;
						} else {
							walkerSprite.setRefPixelPosition(slideX, getHeight()
									- 5 * Images.inventoryImage.getHeight() / 2
									- 20);
							if (count % 2 == 0) {
								walkerSprite.nextFrame();
							}
							walkerSprite.paint(g);
							count++;
						}

					}
					if (level == 30) {
						g.drawImage(Images.keypadImage, getWidth() / 6,
								getHeight() / 3
										+ Images.randomFrames[7].getHeight() + 10, 20);
						g.drawImage(Images.randomFrames[7], 0,
								getHeight() / 3, 20);
						g.drawImage(Images.randomFrames[8], getWidth()
								- Images.randomFrames[8].getWidth(),
								getHeight() / 3, 20);
					}
					// Level 31: images[69] slides sideways by offsets[0]. Dragging it 60 to 240 px
					// either way lets a tap on the item at the centre set altMode.
					if (level == 31) {
						if (!altMode) {
							g.drawImage(images[9], getWidth() / 2
									- images[9].getWidth() / 2, getHeight() - 5
									* Images.inventoryImage.getHeight() / 2 - 5,
									20);
						} else {
							g.drawImage(images[9], 5, getHeight()
									- images[9].getHeight() - 10, 20);
						}
						if (this.slotSelected[0]) {
							g.drawImage(Images.selectionImage, 3,
									getHeight(), 36);
						}
						g.drawImage(images[69], offsets[0] + getWidth()
								/ 2 - images[69].getWidth() / 2,
								getHeight() - 5
										* Images.inventoryImage.getHeight() / 2 - 5,
								20);
					}
					if (level == 32) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						g.drawImage(images[63], 0, getHeight() / 3, 20);
						g.drawImage(images[62], getWidth()
								- images[62].getWidth(), getHeight() / 3, 20);
						g.drawImage(images[61], getWidth() / 2
								- images[61].getWidth() / 2, getHeight() - 5
								* Images.inventoryImage.getHeight() / 2 - 5,
								20);
					}
					// Level 33: four picture buttons record digits. The first four entries are
					// compared with 1, 2, 3 and 4 on every paint.
					if (level == 33) {
						g.drawImage(Images.randomFrames[28], 0,
								getHeight() / 6 + 10, 20);
						g.drawImage(Images.randomFrames[29], 0,
								getHeight() / 2
										- Images.doorFrames[0].getHeight() / 2
										+ Images.randomFrames[52].getHeight() + 40,
								20);
						g.drawImage(Images.randomFrames[30], getWidth()
								- 70, getHeight() / 6 + 10, 20);
						g.drawImage(Images.randomFrames[27], getWidth()
								- 70, getHeight() / 2
								- Images.doorFrames[0].getHeight() / 2
								+ Images.randomFrames[51].getHeight() + 40,
								20);
						if ((enteredDigits[0] == answer[0])
								&& (enteredDigits[1] == answer[1])
								&& (enteredDigits[2] == answer[2])
								&& (enteredDigits[3] == answer[3])) {
							done = true;
						}
					}
					// Level 34: tapping one of the four right-edge pictures shows its marker
					// digit. The code goes in on the keypad.
					if (level == 34) {
						g.drawImage(Images.keypadImage, 15, getHeight()
								/ 3 + 20, 20);
						g.drawImage(images[141], getWidth() / 3,
								getHeight() / 5 - 5, 20);
						g.drawImage(images[143], getWidth() / 3
								+ images[142].getWidth() * 1,
								getHeight() / 5 - 5, 20);
						g.drawImage(images[142], getWidth() / 3
								+ images[142].getWidth() * 2,
								getHeight() / 5 - 5, 20);
						g.drawImage(images[144], getWidth() / 3
								+ images[142].getWidth() * 3,
								getHeight() / 5 - 5, 20);
						g.drawImage(images[139], getWidth(), getHeight() / 6
								+ 10, 24);
						g.drawImage(images[138], getWidth(), getHeight() / 6
								+ 10 + images[137].getHeight(), 24);
						g.drawImage(images[137], getWidth(), getHeight() / 6
								+ 10 + 2 * images[137].getHeight(), 24);
						g.drawImage(images[140], getWidth(), getHeight() / 6
								+ 10 + 3 * images[137].getHeight(), 24);
						if (cellSelected[0]) {
							markerSprite.setRefPixelPosition(getWidth() - 42, getHeight() / 6 + 21);
							markerSprite.setFrame(6);
							markerSprite.paint(g);
						}
						if (cellSelected[1]) {
							markerSprite.setRefPixelPosition(getWidth() - 42, getHeight() / 6 + 21 + images[137].getHeight());
							markerSprite.setFrame(1);
							markerSprite.paint(g);
						}
						if (cellSelected[2]) {
							markerSprite.setRefPixelPosition(getWidth() - 42, getHeight() / 6 + 21 + 2 * images[137].getHeight());
							markerSprite.setFrame(8);
							markerSprite.paint(g);
						}
						if (cellSelected[3]) {
							markerSprite.setRefPixelPosition(getWidth() - 42, getHeight() / 6 + 21 + 3 * images[137].getHeight());
							markerSprite.setFrame(2);
							markerSprite.paint(g);
						}
					}
					// Level 35: every 10 paints, the falling item shows a random frame at a random
					// x. Catching frames 1, 2 and 0 fills the right-hand column.
					if (level == 35) {
						g.drawImage(Images.diamondFrames[1], 10, getHeight() / 4, 20);

						g.drawImage(Images.diamondFrames[2], 10, getHeight() / 4
								+ Images.diamondFrames[1].getHeight() + 10, 20);

						g.drawImage(Images.diamondFrames[0], 10, getHeight() / 4
								+ 2 * Images.diamondFrames[2].getHeight() + 20, 20);

						if (pieceDone[0])
						{
							g.drawImage(Images.diamondFrames[1], getWidth()
									- Images.diamondFrames[1].getWidth()
									- 10, getHeight() / 4, 20);
						}
						if (pieceDone[1])
						{
							g.drawImage(Images.diamondFrames[2], getWidth()
									- Images.diamondFrames[2].getWidth()
									- 10, getHeight() / 4
									+ Images.diamondFrames[1].getHeight() + 10,
									20);
						}
						if (pieceDone[2])
						{
							g.drawImage(Images.diamondFrames[0], getWidth()
									- Images.diamondFrames[0].getWidth()
									- 10, getHeight() / 4 + 2
									* Images.diamondFrames[2].getHeight() + 20,
									20);
						}

						// count counts paints here. Every 10th paint picks a new frame from 0-9
						// and a new x from 0-179, so diamondFrames needs at least 10 entries, and
						// the drawn x runs from 30 to 209.
						count++;
						if (count % 10 == 0)
						{
							choice = random.nextInt(10);
							cellColumn = random.nextInt(180);
						}

						if (!active)
						{
							g.drawImage(Images.diamondFrames[choice], cellColumn + 30, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);
						}

						// Once all three are caught, active hides the moving item, and the hit
						// test for catching it stops answering.
						if ((pieceDone[0]) && (pieceDone[1]) && (pieceDone[2]))
						{
							done = true;
							active = true;
						}
					}
					// Level 36: sliding tiles on a 5 × 5 board, with 36 px cells centred on the
					// screen.
					if (level == 36) {
						g.drawImage(Images.randomFrames[11], 7,
								getHeight() - Images.randomFrames[11].getHeight() - 6, 20);
						if (active) {
							g.drawImage(Images.randomFrames[9],
									getWidth() / 2 - Images.randomFrames[9].getWidth()
									/ 2 - slideX, getHeight() / 2
									- Images.randomFrames[9].getHeight() / 2,
									20);
							// The cells are 36 px on a board whose top-left is 90 px left of and
							// above screen center. slideX slides it in, 5 px per frame.
							for (int j = 0; j < rowCount; j++) {
								for (int k = 0; k < colCount; k++) {
									if (grid[j][k] != -1) {
										g.drawImage(images[grid[j][k]], getWidth()
												/ 2 - 90 + k * 36 - slideX, getHeight()
												/ 2 - 90 + j * 36, 20);
									}
								}
							}
							if (slideX > 0) {
								slideX = slideX - 5;
							}
						}
						// altMode lays Images.randomFrames[10] over the board, and no moves are
						// taken while it is set.
						if (altMode) {
							g.drawImage(Images.randomFrames[10], getWidth() / 2
									- Images.randomFrames[10].getWidth() / 2,
									getHeight() / 2 - Images.randomFrames[10]
											.getHeight() / 2, 20);
						}
						// Each 2 × 2 corner must hold one tile code: 71 top-left, 72 top-right, 70
						// bottom-left and 73 bottom-right. Tiles with code 74 never move.
						if ((grid[0][0] == 71)
								&& (grid[0][1] == 71)
								&& (grid[1][0] == 71)
								&& (grid[1][1] == 71)
								&& (grid[0][3] == 72)
								&& (grid[0][4] == 72)
								&& (grid[1][3] == 72)
								&& (grid[1][4] == 72)
								&& (grid[3][0] == 70)
								&& (grid[3][1] == 70)
								&& (grid[4][0] == 70)
								&& (grid[4][1] == 70)
								&& (grid[3][3] == 73)
								&& (grid[3][4] == 73)
								&& (grid[4][3] == 73)
								&& (grid[4][4] == 73)) {
							this.done = true;
							this.active = false;
						}
					}
					if (level == 37) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);

						g.drawImage(images[76], 5, getHeight() / 3, 20);
						g.drawImage(images[77], 60, getHeight() / 6, 20);
						g.drawImage(images[78], 160, getHeight() / 6 + 3, 20);
						g.drawImage(images[79], 195, getHeight() / 3, 20);
					}
					// Level 38: three draggable pieces. One follows offsets[0] sideways; the
					// others follow offsets[1] and offsets[2] up and down.
					if (level == 38) {
						g.drawImage(images[31], getWidth() / 2
								- images[31].getHeight() / 2,
								getHeight() - 5
										* Images.inventoryImage.getHeight() / 2 + 5, 20);
						g.drawImage(images[31], 20, getHeight() / 5, 20);
						g.drawImage(images[31], getWidth() - images[13].getHeight() + 15, getHeight() / 5, 20);
						g.drawImage(images[69], offsets[0] + 5, getHeight()
								- 5 * Images.inventoryImage.getHeight() / 2,
								20);
						g.drawImage(Images.randomFrames[23], 5, offsets[1]
								+ getHeight() / 3, 20);

						g.drawImage(Images.randomFrames[24], getWidth()
								- images[13].getHeight() - 5, offsets[2]
										+ getHeight() / 3, 20);
					}

					if (level == 39) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						g.drawImage(images[80], 5, getHeight() / 5, 20);
						g.drawImage(images[82], 20, 80, 20);
						g.drawImage(images[83], 5, 100, 20);
						g.drawImage(images[80], 20, 140, 20);
						g.drawImage(images[82], 5, 170, 20);
						g.drawImage(images[82], 20, 200, 20);
						g.drawImage(images[83], getWidth() - 5,
								getHeight() / 5, 24);
						g.drawImage(images[83], getWidth() - 20, 80, 24);
						g.drawImage(images[81], getWidth() - 5, 100, 24);
						g.drawImage(images[81], getWidth() - 20, 140, 24);
						g.drawImage(images[82], getWidth() - 5, 170, 24);
						g.drawImage(images[80], getWidth() - 20, 200, 24);
						g.drawImage(images[83], 30, getHeight() / 6, 20);
						g.drawImage(images[82], 60, getHeight() / 5, 20);
						g.drawImage(images[83], 100, getHeight() / 6, 20);
						g.drawImage(images[82], 130, getHeight() / 5, 20);
						g.drawImage(images[80], 170, getHeight() / 6, 20);

						g.drawImage(images[84], getWidth()
								- images[84].getWidth(), getHeight() - 5
								* Images.inventoryImage.getHeight() / 2 - 10, 20);
					}
					if (level == 40) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						g.drawImage(images[117], 5, getHeight() / 5, 20);

						markerSprite.setRefPixelPosition(5
								+ images[80].getWidth(), getHeight() / 5);
						markerSprite.setFrame(1);
						markerSprite.paint(g);

						g.drawImage(images[118], 5, getHeight() / 2, 20);

						markerSprite.setRefPixelPosition(5
								+ images[81].getWidth(), getHeight() / 2);
						markerSprite.setFrame(2);
						markerSprite.paint(g);

						g.drawImage(images[119], getWidth() - 40,
								getHeight() / 5, 20);

						markerSprite.setRefPixelPosition(getWidth() - 40
								+ images[81].getWidth(), getHeight() / 5);
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						g.drawImage(images[91], getWidth() - 40,
								getHeight() / 2, 20);
						markerSprite.setRefPixelPosition(getWidth() - 40
								+ images[81].getWidth(), getHeight() / 2);
						markerSprite.setFrame(3);
						markerSprite.paint(g);
						// This ten-part strip is bottom-anchored at keypadX + 10, and each part
						// is images[86] wide, so it moves with the keypad panel's x.
						g.drawImage(images[85], keypadX + 10, 
								getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[85], keypadX + 10
								+ images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], keypadX + 10 + 2
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], keypadX + 10 + 3
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], keypadX + 10 + 4
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], keypadX + 10 + 5
								* images[86].getWidth(), getHeight() / 2 
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], keypadX + 10 + 6
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], keypadX + 10 + 7
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], keypadX + 10 + 8
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5, 
								36);
						g.drawImage(images[88], keypadX + 10 + 9
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
					}
					// Level 41: the ten nextSprite digits across the top use fixed frames. The
					// spacing widens by 10 px after the second, fifth and seventh digit.
					if (level == 41)
					{
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
						g.drawImage(images[90], getWidth() - 45, getHeight() / 3, 20);

						nextSprite.setRefPixelPosition(20, getHeight() / 5 - 5);
						nextSprite.setFrame(6);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(20 + images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(0);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(30 + 2 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(30 + 3 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(7);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(30 + 4 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(0);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(40 + 5 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(9);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(40 + 6 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(0);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 7 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 8 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(5);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 9 * images[2].getWidth() / 10, getHeight() / 5 - 5);
						nextSprite.setFrame(0);
						nextSprite.paint(g);
					}
					if (level == 42)
					{
						g.drawImage(Images.keypadImage, getWidth() / 6, getHeight() / 2, 20);
						g.drawImage(Images.randomFrames[12], getWidth() - 70, getHeight() / 3, 20);
						g.drawImage(Images.randomFrames[25], 0, getHeight() / 4, 20);
					}
					if (level == 43)
					{
						g.drawImage(Images.randomFrames[13], getWidth() - 70, getHeight() / 4 + 10, 20);
						g.drawImage(Images.randomFrames[14], 2, getHeight() / 6 + 10, 20);
						g.drawImage(Images.randomFrames[15], getWidth() - 70, getHeight() / 2 + 40, 20);
						g.drawImage(Images.randomFrames[16], 2, getHeight() / 3 + 60, 20);
						frameImages[0] = rotateImage(images[145], images[45].getWidth() / 2, images[45].getHeight() / 2, 90.0d, true);
						g.drawImage(frameImages[0], 100, getHeight() / 5 - 10, 20);

						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
					}
					if (level == 44)
					{
						g.drawImage(Images.randomFrames[17], 0, getHeight() / 2 + 25, 20);
						g.drawImage(Images.randomFrames[19], 0, getHeight() / 6, 20);
						g.drawImage(images[120], getWidth() - 70, getHeight() / 2 + 50, 20);
						g.drawImage(images[121], getWidth() - 70, getHeight() / 5, 20);
						if ((!done) && (!isGameOver))
						{
							frameImages[0] = rotateImage(images[28], images[28].getWidth() / 2, images[28].getHeight() / 2, counts[0] + 270, true);
							frameImages[1] = rotateImage(images[28], images[28].getWidth() / 2, images[28].getHeight() / 2, counts[1] + 90, true);
							g.drawImage(frameImages[0], getWidth() / 2 - 50, getHeight() / 2 - 30, 20);
							g.drawImage(frameImages[1], getWidth() / 2 - 8, getHeight() / 2 - 30, 20);
						}

						g.drawImage(Images.keypadImage, getWidth() / 6, getHeight() / 3 + 20, 20);
					}
					// Level 45: a draggable piece on the right follows offsets[0]. Tapping the
					// side target while it is in range sets active, which lowers images[92] and
					// then frees the keypad button.
					if (level == 45)
					{
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(Images.randomFrames[33], getWidth() - 30, getHeight() / 3 + 20, 20);

						// While active, images[92] moves down 3 px per frame, stopping once inputIndex
						// reaches half its height plus 20.
						if ((active) && (inputIndex < images[92].getHeight() / 2 + 20)) {
							inputIndex += 3;
						}
						g.drawImage(images[92], 0, getHeight() / 5 + inputIndex, 20);
						g.drawImage(Images.randomFrames[26], getWidth() - Images.randomFrames[12].getWidth(), offsets[0] + getHeight() / 3, 20);
					}
					if (level == 46)
					{
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(images[80], 5, getHeight() / 5, 20);
						g.drawImage(images[80], 20, 80, 20);
						g.drawImage(images[80], 5, 100, 20);
						g.drawImage(images[80], 20, 230, 20);
						g.drawImage(images[80], 5, 180, 20);
						g.drawImage(images[80], 20, 200, 20);

						g.drawImage(images[83], getWidth() - 5, getHeight() / 5, 24);
						g.drawImage(images[83], getWidth() - 20, 80, 24);
					}
					// Level 47: terrain from grid and pieces from collisionGrid are drawn as 30 px
					// cells from x 30. The board appears after the door tap sets active.
					if (level == 47)
					{
						if (active)
						{
							for (int row = 0; row < rowCount; row++) {
								for (int column = 0; column < colCount; column++) {
									if (grid[row][column] != -1)
									{
										g.drawImage(Images.blockFrames[grid[row][column]], 30 + column * 30, boardY - 20 + row * 30, 20);
									}
								}
							}
							for (int row = 0; row < rowCount; row++) {
								for (int column = 0; column < colCount; column++) {
									if (collisionGrid[row][column] != -1)
									{
										g.drawImage(Images.blockFrames[collisionGrid[row][column]], 30 + column * 30, boardY - 20 + row * 30, 20);
									}
								}
							}
							g.drawImage(images[129], getWidth() / 2 - images[129].getWidth() / 2, panelY, 36);

							if ((isShooting) || (panelY >= images[129].getHeight() - 40))
							{
								if (isShooting) {
									panelY -= 4;
								}
							} else {
								panelY += 4;
							}
						}

						// The goal is all three boxes on row 2, columns 1 to 3, the row whose
						// terrain is 1. The boxes start on row 3.
						if ((collisionGrid[2][1] == 3) && (collisionGrid[2][2] == 3) && (collisionGrid[2][3] == 3)) {
							active = false;
							done = true;
						}
					}
					// Level 48: three buttons record 1, 2 or 3, and the first nine entries must
					// match answer.
					if (level == 48)
					{
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[93], 75, getHeight() / 3 - 10, 20);
						}
						g.drawImage(images[130], 2, getHeight() / 3 + 15, 20);
						frameImages[0] = rotateImage(images[130], images[130].getWidth() / 2, images[130].getHeight() / 2, counts[0] + 180, true);
						frameImages[1] = rotateImage(images[130], images[130].getWidth() / 2, images[130].getHeight() / 2, counts[0] + 270, true);
						g.drawImage(frameImages[0], getWidth() - 2, getHeight() / 3, 24);
						g.drawImage(frameImages[1], getWidth() / 2 - 20, getHeight() / 8, 20);

						if ((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5]) && (enteredDigits[6] == answer[6]) && (enteredDigits[7] == answer[7]) && (enteredDigits[8] == answer[8])) {
							done = true;
						}
					}
					// Level 49: three digit wheels start at 5, 8 and 6 and must read 2, 5 and 4.
					// Each tap adds one, wrapping from 9 to 0, so wheel 0 needs seven taps (6, 7,
					// 8, 9, 0, 1, 2).
					if (level == 49) {
						g.drawImage(images[94], 0, getHeight() / 6 + 60, 20);
						g.drawImage(images[95], getWidth() - 70, getHeight() / 6 + 60, 20);

						g.drawImage(images[74], 7, getHeight() / 3 + 40, 20);
						g.drawImage(images[74], 7, getHeight() / 2 + 52, 20);
						g.drawImage(images[74], getWidth() - images[74].getWidth() - 27, getHeight() / 2 - 5, 20);
						for (int m = 0; m < 3; m++) {
							if (cellSelected[m]) {
								counts[m] = (counts[m] + 1);
								if (counts[m] > 9) {
									counts[m] = 0;
								}
								cellSelected[m] = false;
							}
						}
						markerSprite.setRefPixelPosition(18, getHeight() / 3 + 47);
						markerSprite.setFrame(counts[0]);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(18, getHeight() / 2 + 58);
						markerSprite.setFrame(counts[1]);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(getWidth() - images[74].getWidth() - 16, getHeight() / 2 + 2);
						markerSprite.setFrame(counts[2]);
						markerSprite.paint(g);

						if ((counts[0] == 2) && (counts[1] == 5) && (counts[2] == 4)) {
							done = true;
						}
					}
					// Level 50 works like level 26, but no step starts once a column is at 90. The
					// targets, in steps of 30, are 2, 0, 1 and 3.
					if (level == 50) {
						g.drawImage(images[127], getWidth() / 4 - 15 + images[96].getWidth() / 2, 5 + counts[0], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 3 * images[96].getWidth() / 2, 5 + counts[1], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 5 * images[96].getWidth() / 2, 5 + counts[2], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 7 * images[96].getWidth() / 2, 5 + counts[3], 36);
						g.drawImage(images[96], getWidth() / 4 - 10, 0 + counts[0], 20);
						g.drawImage(images[97], getWidth() / 4 - 10 + images[96].getWidth(), 0 + counts[1], 20);
						g.drawImage(images[98], getWidth() / 4 - 10 + 2 * images[96].getWidth(), 0 + counts[2], 20);
						g.drawImage(images[99], getWidth() / 4 - 10 + 3 * images[96].getWidth(), 0 + counts[3], 20);

						for (int m = 0; m < 4; m++) {
							if ((cellSelected[m]) && (counts[m] < 90)) {
								counts[m] += 2;
								if (counts[m] % 30 == 0) {
									cellSelected[m] = false;
								}
							}
						}
						if ((counts[0] == 60) && (counts[1] == 0) && (counts[2] == 30) && (counts[3] == 90)) {
							this.done = true;
						}
					}
					// Level 51: the nine tiles start on the left board and must be moved one at a
					// time onto the right board, which is drawn at x 168, to match the pattern
					// checked below.
					if (level == 51) {
						g.drawImage(images[68], getWidth() - images[68].getWidth(), boardY - 22, 20);
						g.drawImage(images[67], getWidth() - images[67].getWidth(), boardY - 22, 20);

						g.drawImage(images[68], 0, boardY - 22, 20);
						g.drawImage(images[67], 0, boardY - 22, 20);

						g.drawImage(Images.randomFrames[48], 72, getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[53], 72 + Images.randomFrames[48].getWidth(), getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[40], 72 + 2 * Images.randomFrames[48].getWidth(), getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[41], 72 + 3 * Images.randomFrames[48].getWidth(), getHeight() / 5, 20);


						for (int row = 0; row < rowCount; row++) {
							for (int column = 0; column < colCount; column++) {
								if (grid[row][column] != -1)
								{
									g.drawImage(Images.randomFrames[grid[row][column]], column * cellWidth, boardY - 20 + row * cellHeight, 20);
								}
							}
						}
						for (int row = 0; row < rowCount; row++) {
							for (int column = 0; column < colCount; column++) {
								if (collisionGrid[row][column] != -1)
								{
									g.drawImage(Images.randomFrames[collisionGrid[row][column]], 168 + column * cellWidth, boardY - 20 + row * cellHeight, 20);
								}
							}
						}
						// The right board must read 48, 53, 39 / 40, 41, 42 / 43, 44, 45, row by
						// row.
						if ((collisionGrid[0][0] == 48) && (collisionGrid[0][1] == 53) && (collisionGrid[0][2] == 39) && (collisionGrid[1][0] == 40) && (collisionGrid[1][1] == 41) && (collisionGrid[1][2] == 42) && (collisionGrid[2][0] == 43) && (collisionGrid[2][1] == 44) && (collisionGrid[2][2] == 45)) {
							done = true;
						}
					}
					if (level == 52) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);

						if ((!done) && (!isGameOver)) {
							g.drawImage(images[102], getWidth() / 2 - images[102].getWidth() / 2, getHeight() / 4 + 20, 20);
						}
					}
					if (level == 53) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(Images.randomFrames[21], getWidth() / 2 - Images.randomFrames[21].getWidth() / 2, getHeight() / 6 + 3, 20);
						g.drawImage(images[103], getWidth() / 2 - images[103].getWidth() / 2, getHeight() - 2 * Images.inventoryImage.getHeight(), 20);
					}
					// Level 54: the three stacked thirds of images[136] record 1, 2 or 3, and the
					// six entries are checked on every paint.
					if (level == 54) {
						g.drawImage(images[136], 0, getHeight() / 6 + 20, 20);
						g.drawImage(images[104], getWidth() / 2 - images[104].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);

						if (((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5]))) {
							done = true;
						}
					}
					// Level 55: a memory game on a 4 × 4 grid of 45 px cells. Opening every cell
					// ends the level.
					if (level == 55) {
						g.drawImage(images[128], getWidth() / 2 - images[128].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);
						// isMoving hides the grid once the level is won.
						if (!isMoving) {
							if (active) {
								g.drawImage(images[25], getWidth() / 2 - images[25].getWidth() / 2 - slideX, getHeight() / 2 - images[25].getHeight() / 2, 20);
								for (int m = 0; m < 4; m++) {
									for (int i = 0; i < 4; i++) {
										g.drawImage(images[65], getWidth() / 2 - 90 + i * 45 - slideX, getHeight() / 2 - 90 + m * 45, 20);
									}
								}
								if (slideX > 0) {
									slideX -= 5;
								}
							}
							if (slideX <= 0) {
								// Each opened cell shows its picture as a heroSprite frame, 10 px
								// inside the cell. The frame numbers equal the pair values stored
								// by pointerReleased, so two cells match when their frames match.
								if (buttonHeld[0]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 10, getHeight() / 2 - 90 + 10);
									heroSprite.setFrame(5);
									heroSprite.paint(g);
								}
								if (buttonHeld[1]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 45 + 10, getHeight() / 2 - 90 + 10);
									heroSprite.setFrame(0);
									heroSprite.paint(g);
								}
								if (buttonHeld[2]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 90 + 10, getHeight() / 2 - 90 + 10);
									heroSprite.setFrame(7);
									heroSprite.paint(g);
								}
								if (buttonHeld[3]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 135 + 10, getHeight() / 2 - 90 + 10);
									heroSprite.setFrame(1);
									heroSprite.paint(g);
								}
								if (buttonHeld[4]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 10, getHeight() / 2 - 90 + 45 + 10);
									heroSprite.setFrame(2);
									heroSprite.paint(g);
								}
								if (buttonHeld[5]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 45 + 10, getHeight() / 2 - 90 + 45 + 10);
									heroSprite.setFrame(6);
									heroSprite.paint(g);
								}
								if (buttonHeld[6]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 90 + 10, getHeight() / 2 - 90 + 45 + 10);
									heroSprite.setFrame(4);
									heroSprite.paint(g);
								}
								if (buttonHeld[7]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 135 + 10, getHeight() / 2 - 90 + 45 + 10);
									heroSprite.setFrame(5);
									heroSprite.paint(g);
								}
								if (buttonHeld[8]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 10, getHeight() / 2 - 90 + 90 + 10);
									heroSprite.setFrame(9);
									heroSprite.paint(g);
								}
								if (buttonHeld[9]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 45 + 10, getHeight() / 2 - 90 + 90 + 10);
									heroSprite.setFrame(0);
									heroSprite.paint(g);
								}
								if (buttonHeld[10]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 90 + 10, getHeight() / 2 - 90 + 90 + 10);
									heroSprite.setFrame(7);
									heroSprite.paint(g);
								}
								if (buttonHeld[11]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 135 + 10, getHeight() / 2 - 90 + 90 + 10);
									heroSprite.setFrame(2);
									heroSprite.paint(g);
								}
								if (buttonHeld[12]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 10, getHeight() / 2 - 90 + 135 + 10);
									heroSprite.setFrame(4);
									heroSprite.paint(g);
								}
								if (buttonHeld[13]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 45 + 10, getHeight() / 2 - 90 + 135 + 10);
									heroSprite.setFrame(6);
									heroSprite.paint(g);
								}
								if (buttonHeld[14]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 90 + 10, getHeight() / 2 - 90 + 135 + 10);
									heroSprite.setFrame(1);
									heroSprite.paint(g);
								}
								if (buttonHeld[15]) {
									heroSprite.setRefPixelPosition(getWidth() / 2 - 90 + 135 + 10, getHeight() / 2 - 90 + 135 + 10);
									heroSprite.setFrame(9);
									heroSprite.paint(g);
								}
							}
						}
						// While count is a positive even number, inputIndex rises on every paint. The
						// two chosen cells, selRow and selCol, turn face down again in two cases:
						// on an even inputIndex when answer[0] and answer[1] differ, or at once when
						// both choices are the same cell.
						if ((count % 2 == 0) && (count > 0)) {
							inputIndex = inputIndex + 1;
							if (((answer[0] != answer[1]) && (inputIndex % 2 == 0)) || (selRow == selCol)) {
								buttonHeld[selRow] = false;
								buttonHeld[selCol] = false;
							}
						}
						// All sixteen cells open means every pair has matched. isMoving then hides
						// the grid.
						if ((buttonHeld[0]) && (buttonHeld[1]) && (buttonHeld[2]) && (buttonHeld[3]) && (buttonHeld[4]) && (buttonHeld[5]) && (buttonHeld[6]) && (buttonHeld[7]) && (buttonHeld[8]) && (buttonHeld[9]) && (buttonHeld[10]) && (buttonHeld[11]) && (buttonHeld[12]) && (buttonHeld[13]) && (buttonHeld[14]) && (buttonHeld[15])) {
							done = true;
							isMoving = true;
						}
					}
					if (level == 56) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
						g.drawImage(images[133], 0, getHeight() / 6, 20);

						g.drawImage(images[132], 0, getHeight() / 6 + images[132].getHeight(), 20);

						g.drawImage(images[131], 0, getHeight() / 6 + 2 * images[132].getHeight(), 20);

						g.drawImage(images[135], 0, getHeight() / 6 + 3 * images[132].getHeight(), 20);

						g.drawImage(images[133], getWidth(), getHeight() / 6, 24);

						g.drawImage(images[132], getWidth(), getHeight() / 6 + images[132].getHeight(), 24);


						g.drawImage(images[131], getWidth(), getHeight() / 6 + 2 * images[132].getHeight(), 24);
						g.drawImage(images[135], getWidth(), getHeight() / 6 + 3 * images[132].getHeight(), 24);

						g.drawImage(images[134], getWidth() / 5, getHeight() / 6 - 10, 20);
						g.drawImage(images[132], getWidth() / 5 + 5
								+ images[132].getWidth(), getHeight() / 6 - 10, 20);
						g.drawImage(images[134], getWidth() / 5 + 10 + 2
								* images[132].getWidth(), getHeight() / 6 - 10, 20);

						if ((!done) && (!isGameOver)) {
							frameImages[0] = rotateImage(images[130], images[130].getWidth() / 2, images[130].getHeight() / 2, counts[0] + 270, true);

							g.drawImage(frameImages[0], getWidth() / 2 - 50, getHeight() / 3 + 20, 20);
							g.drawImage(images[105], getWidth() / 2 + 10, getHeight() / 3 + 20, 20);
						}

						// The sprite keeps its last transform, so each marker here but the last
						// sets its own transform before painting. The block ends with TRANS_NONE
						// because other levels paint markerSprite without setting a transform.
						markerSprite.setTransform(Sprite.TRANS_ROT180);
						markerSprite.setRefPixelPosition(getWidth() - 15, getHeight() / 6 + 30);
						markerSprite.setFrame(5);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(getWidth() - 31, getHeight() / 6 + 11 + images[132].getHeight());
						markerSprite.setFrame(3);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_ROT180);
						markerSprite.setRefPixelPosition(getWidth() - 15, getHeight() / 6 + 30 + 2 * images[132].getHeight());
						markerSprite.setFrame(7);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(getWidth() - 31, getHeight() / 6 + 11 + 3 * images[132].getHeight());
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11);
						markerSprite.setFrame(3);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_ROT180);
						markerSprite.setRefPixelPosition(12 + 16, getHeight() / 6 + 11 + 20 + images[132].getHeight());
						markerSprite.setFrame(4);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11 + 2 * images[132].getHeight());
						markerSprite.setFrame(7);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11 + 3 * images[132].getHeight());
						markerSprite.setFrame(5);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_ROT180);
						markerSprite.setRefPixelPosition(getWidth() / 5 + 16 + 12, getHeight() / 6 + 20 + 1);
						markerSprite.setFrame(2);
						markerSprite.paint(g);

						markerSprite.setTransform(Sprite.TRANS_NONE);
						markerSprite.setRefPixelPosition(getWidth() / 5 + 11 + images[132].getWidth() + 6, getHeight() / 6 + 0);
						markerSprite.setFrame(1);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(getWidth() / 5 + 22 + 2 * images[132].getWidth(), getHeight() / 6 + 0);
						markerSprite.setFrame(4);
						markerSprite.paint(g);
					}
					// Level 57: three sliders and a bar follow offsets[0] to offsets[3] sideways.
					if (level == 57)
					{
						g.drawImage(Images.randomFrames[18], 0, getHeight() / 3 - 10, 20);
						g.drawImage(Images.randomFrames[18], 0, getHeight() / 3 + Images.randomFrames[18].getHeight(), 20);
						g.drawImage(Images.randomFrames[18], 0, getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 10, 20);
						g.drawImage(Images.randomFrames[18], getWidth() - 70, getHeight() / 3 - 10, 20);
						g.drawImage(Images.randomFrames[18], getWidth() - 70, getHeight() / 3 + Images.randomFrames[18].getHeight(), 20);
						g.drawImage(Images.randomFrames[18], getWidth() - 70, getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 10, 20);
						g.drawImage(images[145], getWidth() / 2, getHeight() - 100, 20);
						g.drawImage(images[145], getWidth() / 2, getHeight() - 87, 20);
						frameImages[0] = rotateImage(images[145], images[145].getWidth() / 2, images[145].getHeight() / 2, counts[0] + 180, true);
						g.drawImage(frameImages[0], getWidth() / 2 - images[145].getWidth(), getHeight() - 100, 20);

						g.drawImage(images[69], offsets[3] + getWidth() / 2 - images[69].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + 1, 20);

						g.drawImage(Images.randomFrames[22], offsets[0] + getWidth() / 3 - 10, getHeight() / 3 - 5, 20);
						g.drawImage(Images.randomFrames[22], offsets[1] + getWidth() / 3 - 10, getHeight() / 3 + Images.randomFrames[18].getHeight() + 5, 20);
						g.drawImage(Images.randomFrames[22], offsets[2] + getWidth() / 3 - 10, getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 15, 20);
						g.drawImage(Images.randomFrames[20], 32, getHeight() / 3 - 6, 20);
						g.drawImage(Images.randomFrames[20], 32, getHeight() / 3 + Images.randomFrames[18].getHeight() + 4, 20);
						g.drawImage(Images.randomFrames[20], 32, getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 14, 20);
						g.drawImage(Images.randomFrames[20], getWidth() - 37, getHeight() / 3 - 6, 20);
						g.drawImage(Images.randomFrames[20], getWidth() - 37, getHeight() / 3 + Images.randomFrames[18].getHeight() + 4, 20);
						g.drawImage(Images.randomFrames[20], getWidth() - 37, getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 14, 20);
					}
					if (level == 58) {
						g.drawImage(Images.keypadImage, getWidth() / 6, getHeight() / 3, 20);
						g.drawImage(images[23], getWidth() / 2 - images[23].getWidth() / 2, getHeight() / 7 + 3, 20);
					}
					// Level 59: six buttons in two columns record 8, 5, 1 on the left and 2, 4, 0
					// on the right.
					if (level == 59) {
						// The first 40 paints, counted in count, show the hint markers; after
						// that they are hidden.
						if (count < 40) {
							active = true;
							count++;
						} else {
							active = false;
						}
						// spacing is the distance from the left column to the right column, so the
						// right column starts at width / 12 + spacing.
						int spacing = getWidth() - getWidth() / 6 - Images.randomFrames[35].getWidth();
						for (int m = 0; m < 3; m++) {
							for (int i = 0; i < 2; i++) {
								g.drawImage(Images.randomFrames[35], getWidth() / 12 + i * spacing, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + m * getWidth() / 5, 20);
							}
						}
						if (active) {
							for (int m = 0; m < 3; m++) {
								for (int i = 0; i < 2; i++) {
									markerSprite.setRefPixelPosition(getWidth() / 12 + 7, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4);
									markerSprite.setFrame(8);
									markerSprite.paint(g);

									markerSprite.setRefPixelPosition(getWidth() / 12 + 7, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4 + getWidth() / 5 );
									markerSprite.setFrame(5);

									markerSprite.paint(g);

									markerSprite.setRefPixelPosition(getWidth() / 12 + 7, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4 + 2 * getWidth() / 5 );
									markerSprite.setFrame(1);
									markerSprite.paint(g);

									markerSprite.setRefPixelPosition(getWidth() / 12 + 7 + spacing, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4);
									markerSprite.setFrame(2);
									markerSprite.paint(g);

									markerSprite.setRefPixelPosition(getWidth() / 12 + 7 + spacing, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4 + getWidth() / 5);
									markerSprite.setFrame(4);
									markerSprite.paint(g);

									markerSprite.setRefPixelPosition(getWidth() / 12 + 7 + spacing, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 4 + 2 * getWidth() / 5);
									markerSprite.setFrame(0);
									markerSprite.paint(g);
								}
							}
						}

						// The six entries must read 0, 1, 2, 4, 5 and 8, in that order.
						if ((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5])) {
							done = true;
						}
					}
					if (level == 60) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[115], getWidth() / 2 - images[115].getWidth() / 2, getHeight() / 2 - images[115].getHeight() / 2, 20);
						}
					}
					if (level == 61)
					{
						g.drawImage(images[74], 5, getHeight() / 4 + 10, 20);
						g.drawImage(images[74], 5, getHeight() / 4 + images[74].getHeight() + 20, 20);
						g.drawImage(images[74], 5, getHeight() / 4 + 2 * images[74].getHeight() + 30, 20);

						g.drawImage(images[74], getWidth() - 5, getHeight() / 4 + 10, 24);
						g.drawImage(images[74], getWidth() - 5, getHeight() / 4 + images[74].getHeight() + 20, 24);
						g.drawImage(images[74], getWidth() - 5, getHeight() / 4 + 2 * images[74].getHeight() + 30, 24);

						g.drawImage(images[74], getWidth() / 5 + images[74].getWidth() + 7, getHeight() / 6, 24);
						g.drawImage(images[74], getWidth() / 5 + 2 * images[74].getWidth() + 17, getHeight() / 6, 24);
						g.drawImage(images[74], getWidth() / 5 + 3 * images[74].getWidth() + 27, getHeight() / 6, 24);

						nextSprite.setRefPixelPosition(getWidth() - 30, getHeight() / 4 + 20);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() - 30, getHeight() / 4 + images[74].getHeight() + 30);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() - 30, getHeight() / 4 + 2 * images[74].getHeight() + 40);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7, getHeight() / 4 + 20);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7 + images[116].getWidth() / 10, getHeight() / 4 + 20);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7, getHeight() / 4 + images[74].getHeight() + 30);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7 + images[116].getWidth() / 10, getHeight() / 4 + images[74].getHeight() + 30);
						nextSprite.setFrame(4);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7, getHeight() / 4 + 2 * images[74].getHeight() + 40);
						nextSprite.setFrame(5);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(7 + images[116].getWidth() / 10, getHeight() / 4 + 2 * images[74].getHeight() + 40);
						nextSprite.setFrame(5);
						nextSprite.paint(g);

						g.drawImage(images[15], getWidth() / 5 + 15, getHeight() / 6 + 5, 20);
						g.drawImage(images[15], getWidth() / 5 + images[74].getWidth() + 25, getHeight() / 6 + 5, 20);
						g.drawImage(images[15], getWidth() / 5 + 2 * images[74].getWidth() + 35, getHeight() / 6 + 5, 20);

						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
					}
					// Level 62: two boards of 4 × 2 cells, 30 px each, on which only code-18 tiles
					// move.
					if (level == 62)
					{
						for (int m = 0; m < 2; m++) {
							for (int i = 0; i < 4; i++) {
								g.drawImage(Images.randomFrames[35], 5 + m * Images.randomFrames[35].getWidth(), getHeight() / 4 + 15 + i * Images.randomFrames[35].getHeight(), 20);
							}
						}
						for (int m = 0; m < 2; m++) {
							for (int i = 0; i < 4; i++) {
								g.drawImage(Images.randomFrames[35], getWidth() - 5 - m * Images.randomFrames[35].getWidth(), getHeight() / 4 + 15 + i * Images.randomFrames[35].getHeight(), 24);
							}
						}

						for (int row = 0; row < rowCount; row++) {
							for (int column = 0; column < colCount; column++) {
								if (grid[row][column] != -1)
								{
									g.drawImage(images[grid[row][column]], 5 + column * 30, getHeight() / 4 + 15 + row * 30, 20);
								}
							}
						}
						for (int row = 0; row < rowCount; row++) {
							for (int column = 0; column < colCount; column++) {
								if (collisionGrid[row][column] != -1)
								{
									g.drawImage(images[collisionGrid[row][column]], getWidth() - 5 - 2 * Images.randomFrames[35].getWidth() + column * 30, getHeight() / 4 + 15 + row * 30, 20);
								}
							}
						}
						nextSprite.setRefPixelPosition(50, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 2 * images[116].getWidth() / 10 + 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 3 * images[116].getWidth() / 10 + 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(4);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 4 * images[116].getWidth() / 10 + 20, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 5 * images[116].getWidth() / 10 + 20, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(4);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 6 * images[116].getWidth() / 10 + 30, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 7 * images[116].getWidth() / 10 + 30, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						// Left board tiles must be at (0,0), (2,0), (1,1) and (3,1). Right board
						// tiles must be at (0,0), (3,0), (1,1) and (2,1).
						if ((grid[0][0] == 18) && (grid[2][0] == 18) && (grid[1][1] == 18) && (grid[3][1] == 18) && (collisionGrid[0][0] == 18) && (collisionGrid[3][0] == 18) && (collisionGrid[1][1] == 18) && (collisionGrid[2][1] == 18)) {
							done = true;
						}
					}
					if (level == 63) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(images[0], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + images[77].getHeight(), getHeight() / 6 + 5, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[76], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 5, getHeight() / 3, 20);
							g.drawImage(images[78], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 5, getHeight() / 3 + images[77].getHeight() + 10, 20);
							g.drawImage(images[79], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 5, getHeight() / 3 + 2 * images[77].getHeight() + 20, 20);
							g.drawImage(images[78], getWidth() / 2 + 5, getHeight() / 3, 20);
							g.drawImage(images[77], getWidth() / 2 + 5, getHeight() / 3 + images[77].getHeight() + 10, 20);
							g.drawImage(images[78], getWidth() / 2 + 5, getHeight() / 3 + 2 * images[77].getHeight() + 20, 20);
						}
					}
					// Level 64: the four corner buttons record digits, and the first four entries
					// must match answer.
					if (level == 64) {
						g.drawImage(images[10], getWidth() / 2 - Images.doorFrames[0].getWidth() / 2, getHeight() - 2 * Images.inventoryImage.getHeight(), 20);
						g.drawImage(images[74], 5, getHeight() / 5, 20);
						g.drawImage(images[74], 5, getHeight() / 2, 20);

						g.drawImage(images[74], getWidth() - 5, getHeight() / 5, 24);
						g.drawImage(images[74], getWidth() - 5, getHeight() / 2, 24);
						if ((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3])) {
							done = true;
						}
					}
					// Level 65: five buttons record 1 to 5, and six entries must match answer.
					if (level == 65) {
						g.drawImage(images[132], 100, getHeight() / 6 - 10, 20);

						g.drawImage(images[132], 5, getHeight() / 5 + 20, 20);
						g.drawImage(images[132], 5, getHeight() / 2 + 10, 20);

						g.drawImage(images[132], getWidth() - 5, getHeight() / 5 + 20, 24);
						g.drawImage(images[132], getWidth() - 5, getHeight() / 2 + 10, 24);

						if ((!done) && (!isGameOver)) {
							g.drawImage(images[12], getWidth() / 2 - images[12].getWidth() / 2, getHeight() / 2 - images[12].getHeight() / 2, 20);
						}
						if ((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5])) {
							done = true;
						}
					}

					if (level == 66)
					{
						g.drawImage(images[133], 5, getHeight() / 4, 20);
						g.drawImage(images[133], 5, getHeight() / 4 + images[133].getHeight() + 10, 20);
						g.drawImage(images[133], 5, getHeight() / 4 + 2 * images[133].getHeight() + 20, 20);

						g.drawImage(images[133], getWidth() - 5, getHeight() / 4, 24);
						g.drawImage(images[133], getWidth() - 5, getHeight() / 4 + images[133].getHeight() + 10, 24);
						g.drawImage(images[133], getWidth() - 5, getHeight() / 4 + 2 * images[133].getHeight() + 20, 24);

						g.drawImage(images[133], 40, getHeight() / 6 - 10, 20);
						g.drawImage(images[133], 40 + images[133].getWidth() + 10, getHeight() / 6 - 10, 20);
						g.drawImage(images[133], 40 + 2 * images[133].getWidth() + 20, getHeight() / 6 - 10, 20);

						nextSprite.setRefPixelPosition(getWidth() - 35, getHeight() / 4 + 13);
						nextSprite.setFrame(5);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() - 35, getHeight() / 4 + images[74].getHeight() + 36);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() - 35, getHeight() / 4 + 2 * images[74].getHeight() + 60);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10, getHeight() / 4 + 12);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10 + images[116].getWidth() / 10, getHeight() / 4 + 12);
						nextSprite.setFrame(7);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10, getHeight() / 4 + images[74].getHeight() + 35);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10 + images[116].getWidth() / 10, getHeight() / 4 + images[74].getHeight() + 35);
						nextSprite.setFrame(9);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10, getHeight() / 4 + 2 * images[74].getHeight() + 60);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(10 + images[116].getWidth() / 10, getHeight() / 4 + 2 * images[74].getHeight() + 60);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3, 20);
						g.drawImage(images[106], getWidth() - 70, getHeight() / 2 + 20, 20);

						frameImages[0] = rotateImage(images[106], images[106].getWidth() / 2, images[106].getHeight() / 2, counts[0] + 180, true);
						g.drawImage(frameImages[0], getWidth() / 5 - 4, getHeight() / 2 + 20, 20);
					}

					// Level 67: the three top buttons record 1, 2 and 3, and nine entries must
					// match answer.
					if (level == 67)
					{
						g.drawImage(images[101], getWidth() / 4, 0, 20);

						g.drawImage(images[124], getWidth() / 4 + images[123].getWidth(), 0, 20);
						g.drawImage(images[125], getWidth() / 4 + 2 * images[123].getWidth(), 0, 20);

						nextSprite.setRefPixelPosition(getWidth() / 4 + 13, 27);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() / 4 + 13 + images[123].getWidth(), 27);
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(getWidth() / 4 + 13 + 2 * images[123].getWidth(), 27);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 2 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 3 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 4 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 5 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 6 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 7 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(50 + 8 * images[116].getWidth() / 10, getHeight() - 2 * Images.inventoryImage.getHeight());
						nextSprite.setFrame(2);
						nextSprite.paint(g);

						if ((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5]) && (enteredDigits[6] == answer[6]) && (enteredDigits[7] == answer[7]) && (enteredDigits[8] == answer[8]))
						{
							done = true;
						}
					}
					if (level == 68) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[9], getWidth() / 2 - images[9].getWidth() / 2, getHeight() / 2 - images[9].getHeight() / 2, 20);
						}
					}
					if (level == 69) {
						if ((!done) && (!isGameOver)) {
							g.drawImage(Images.randomFrames[31], getWidth() / 2 - Images.randomFrames[31].getWidth() / 2, getHeight() / 2 - Images.randomFrames[31].getHeight() / 2, 20);
						}
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
					}
					if (level == 70)
					{

						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						nextSprite.setRefPixelPosition(5, getHeight() / 6 + 5);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(15 + images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(25 + 2 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(35 + 3 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(3);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(45 + 4 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(5);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(55 + 5 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(9);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(65 + 6 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(1);
						nextSprite.paint(g);

						nextSprite.setRefPixelPosition(65 + 7 * images[116].getWidth() / 10, getHeight() / 6 + 5);
						nextSprite.setFrame(7);
						nextSprite.paint(g);

						g.drawImage(images[107], 38 + 10 * images[116].getWidth() / 10, getHeight() / 6 + 5, 20);
						g.drawImage(images[108], 45 + 11 * images[116].getWidth() / 10, getHeight() / 6 + 5, 20);

						if ((!done) && (!isGameOver))
						{
							g.drawImage(images[107], getWidth() / 2 - images[107].getWidth(), getHeight() / 2 - images[107].getHeight() / 2, 20);
							g.drawImage(images[108], getWidth() / 2, getHeight() / 2 - images[108].getHeight() / 2, 20);
						}
					}
					if (level == 71) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[11], getWidth() / 2 - images[11].getWidth() / 2, getHeight() / 2 - images[11].getHeight() / 2, 20);
						}
					}

					// Level 72: nine digit cells in a 3 × 3 grid. Each tap steps one digit from 0
					// to 9 with wrap, and the level ends on a magic square.
					if (level == 72) {
						for (int m = 0; m < 9; m++) {
							if (cellSelected[m]) {
								counts[m] += 1;
								cellSelected[m] = false;
							}
							// The wrap runs outside the tap test, so any value above 9 is reset
							// here before it is used as a frame.
							if (counts[m] > 9) {
								counts[m] = 0;
							}
						}
						if (!done && !isGameOver) {
							for (int m = 0; m < 3; m++) {
								for (int i = 0; i < 3; i++) {
									g.drawImage(images[18], getWidth() / 2 - 3 * images[18].getWidth() / 2 + i * images[18].getWidth(), getHeight() / 2 - 3 * images[18].getHeight() / 2 + m * images[18].getHeight(), 20);
								}
							}
							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 5);
							markerSprite.setFrame(counts[0]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 5);
							markerSprite.setFrame(counts[1]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 2 * images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 5);
							markerSprite.setFrame(counts[2]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + images[18].getHeight() + 5);
							markerSprite.setFrame(counts[3]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + images[18].getHeight() + 5);
							markerSprite.setFrame(counts[4]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 2 * images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + images[18].getHeight() + 5);
							markerSprite.setFrame(counts[5]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 2 * images[18].getHeight() + 5);
							markerSprite.setFrame(counts[6]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 2 * images[18].getHeight() + 5);
							markerSprite.setFrame(counts[7]);
							markerSprite.paint(g);

							markerSprite.setRefPixelPosition(getWidth() / 2 - 3 * images[18].getWidth() / 2 + 2 * images[18].getWidth() + 5, getHeight() / 2 - 3 * images[18].getHeight() / 2 + 2 * images[18].getHeight() + 5);
							markerSprite.setFrame(counts[8]);
							markerSprite.paint(g);
						}
						markerSprite.setRefPixelPosition(getWidth() - 60, getHeight() / 2 - 3 * images[18].getHeight() / 2 + images[18].getHeight() + 5);
						markerSprite.setFrame(1);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(getWidth() - 60 + images[2].getWidth() / 10, getHeight() / 2 - 3 * images[18].getHeight() / 2 + images[18].getHeight() + 5);
						markerSprite.setFrame(5);
						markerSprite.paint(g);


						// digitsDistinct holds only when all nine digits differ.
						if ((counts[0] != counts[1]) && (counts[0] != counts[2]) && (counts[0] != counts[3]) && (counts[0] != counts[4]) && (counts[0] != counts[5]) && (counts[0] != counts[6]) && (counts[0] != counts[7]) && (counts[0] != counts[8]) && (counts[1] != counts[0]) && (counts[1] != counts[2]) && (counts[1] != counts[3]) && (counts[1] != counts[4]) && (counts[1] != counts[5]) && (counts[1] != counts[6]) && (counts[1] != counts[7]) && (counts[1] != counts[8]) && (counts[2] != counts[0]) && (counts[2] != counts[1]) && (counts[2] != counts[3]) && (counts[2] != counts[4]) && (counts[2] != counts[5]) && (counts[2] != counts[6]) && (counts[2] != counts[7]) && (counts[2] != counts[8]) && (counts[3] != counts[0]) && (counts[3] != counts[1]) && (counts[3] != counts[2]) && (counts[3] != counts[4]) && (counts[3] != counts[5]) && (counts[3] != counts[6]) && (counts[3] != counts[7]) && (counts[3] != counts[8]) && (counts[4] != counts[0]) && (counts[4] != counts[1]) && (counts[4] != counts[2]) && (counts[4] != counts[3]) && (counts[4] != counts[5]) && (counts[4] != counts[6]) && (counts[4] != counts[7]) && (counts[4] != counts[8]) && (counts[5] != counts[0]) && (counts[5] != counts[1]) && (counts[5] != counts[2]) && (counts[5] != counts[3]) && (counts[5] != counts[4]) && (counts[5] != counts[6]) && (counts[5] != counts[7]) && (counts[5] != counts[8]) && (counts[6] != counts[0]) && (counts[6] != counts[1]) && (counts[6] != counts[2]) && (counts[6] != counts[3]) && (counts[6] != counts[4]) && (counts[6] != counts[5]) && (counts[6] != counts[7]) && (counts[6] != counts[8]) && (counts[7] != counts[0]) && (counts[7] != counts[1]) && (counts[7] != counts[2]) && (counts[7] != counts[3]) && (counts[7] != counts[4]) && (counts[7] != counts[5]) && (counts[7] != counts[6]) && (counts[7] != counts[8]) && (counts[8] != counts[0]) && (counts[8] != counts[1]) && (counts[8] != counts[2]) && (counts[8] != counts[3]) && (counts[8] != counts[4]) && (counts[8] != counts[5]) && (counts[8] != counts[6]) && (counts[8] != counts[7])) {
							this.digitsDistinct = true;
						} else {
							this.digitsDistinct = false;
						}
						// Every row, every column and both diagonals must sum to 15, with all nine
						// digits distinct. For example, 2 7 6 / 9 5 1 / 4 3 8.
						if ((counts[0] + counts[1] + counts[2] == 15) && (counts[3] + counts[4] + counts[5] == 15) && (counts[6] + counts[7] + counts[8] == 15) && (counts[0] + counts[4] + counts[8] == 15) && (counts[2] + counts[4] + counts[6] == 15) && (counts[0] + counts[3] + counts[6] == 15) && (counts[1] + counts[4] + counts[7] == 15) && (counts[2] + counts[5] + counts[8] == 15) && (this.digitsDistinct)) {
							this.done = true;
						}
					}
					// Level 73: nine cells record 1 to 9. Either of the two accepted orders for
					// the first eight entries ends the level.
					if (level == 73) {
						g.drawImage(images[26], getWidth() / 2 - images[26].getWidth() / 2, getHeight() / 6, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(Images.randomFrames[56], getWidth() / 2 - Images.randomFrames[56].getWidth() / 2, getHeight() / 2 - Images.randomFrames[56].getHeight() / 2, 20);
						}
						if (((enteredDigits[0] == 8) && (enteredDigits[1] == 3) && (enteredDigits[2] == 4) && (enteredDigits[3] == 9) && (enteredDigits[4] == 2) && (enteredDigits[5] == 7) && (enteredDigits[6] == 6) && (enteredDigits[7] == 1)) || ((enteredDigits[0] == 6) && (enteredDigits[1] == 7) && (enteredDigits[2] == 2) && (enteredDigits[3] == 9) && (enteredDigits[4] == 4) && (enteredDigits[5] == 3) && (enteredDigits[6] == 8) && (enteredDigits[7] == 1))) {
							done = true;
						}
					}

					// Level 74: frameImages[1] holds images[20] resized to extraRows, and is
					// rebuilt only by the level's buttons.
					if (level == 74) {
						g.drawImage(images[16], 15, getHeight() / 4, 20);
						g.drawImage(frameImages[1], 15, getHeight() / 4, 20);

						// The font and colour set here for the label stay in effect for the rest
						// of this frame's drawing until they are changed.
						g.setFont(GameText.fontBoldLarge);
						g.setColor(10303999);
						g.drawString("MAX", getWidth() / 2 - GameText.fontBoldLarge.stringWidth("MAX") / 2, getHeight() - 2 * Images.inventoryImage.getHeight() - 10, Graphics.TOP | Graphics.LEFT);
						g.drawImage(images[106], getWidth() - 50, getHeight() / 3, 20);

						frameImages[0] = rotateImage(images[106], images[106].getWidth() / 2, images[106].getHeight() / 2, counts[0] + 180, true);
						g.drawImage(frameImages[0], getWidth() - 57, getHeight() / 3 + images[106].getHeight() + 5, 20);
					}
					if (level == 75) {
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(images[24], getWidth() / 2 - images[24].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);


						if ((!done) && (!isGameOver)) {
							g.drawImage(images[21], getWidth() / 2 - images[21].getWidth() / 2, getHeight() / 2 - images[21].getHeight() / 2, 20);
						}
					}
					// Level 76: three buttons record 1, 2 and 3, and a fourth records 4. The seven
					// entries must be 1 2 2 3 3 3 4.
					if (level == 76) {
						g.drawImage(images[134], getWidth() / 2 - images[134].getWidth() / 2, getHeight() / 6 - 10, 20);

						g.drawImage(images[134], 2, getHeight() / 2, 20);

						g.drawImage(images[134], getWidth() - images[134].getWidth() - 2, getHeight() / 2, 20);

						g.drawImage(images[18], getWidth() / 2 - images[18].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 10, 20);

						markerSprite.setRefPixelPosition(getWidth() / 2 - images[134].getWidth() / 2 + 15, getHeight() / 6);
						markerSprite.setFrame(1);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(15, getHeight() / 2 + 10);
						markerSprite.setFrame(2);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(getWidth() - images[134].getWidth() + 13, getHeight() / 2 + 10);
						markerSprite.setFrame(3);
						markerSprite.paint(g);

						if ((enteredDigits[0] == 1) && (enteredDigits[1] == 2) && (enteredDigits[2] == 2) && (enteredDigits[3] == 3) && (enteredDigits[4] == 3) && (enteredDigits[5] == 3) && (enteredDigits[6] == 4)) {
							done = true;
						}
					}
					// GameCanvas3 draws levels 77 to 100 here, after the shared level art above.
					touchHandler.paint(g);
				}
				// The keypad panel, flash and pause button are skipped on the level-complete
				// screen.
				if (!levelCompleteShown) {
					// This is the keypad panel at keypadX, with a row of starCount stars starting
					// 13 px right of center.
					if (hasKeypad) {
						// The panel is vertically centred, with its left edge at keypadX.
						g.drawImage(Images.randomFrames[32], keypadX, getHeight() / 2 - Images.randomFrames[32].getHeight() / 2, 20);
						for (int m = 0; m < starCount; m++) {
							g.drawImage(Images.starImage, getWidth() / 2 + 13 + m * Images.starImage.getWidth(), getHeight() / 4 + 26, 20);
						}
						// Extra keypad art for levels 26 and 46 is placed relative to keypadX at
						// fixed y values, so it slides with the panel.
						if (level == 26) {
							g.drawImage(images[85], keypadX + 75, 215, 24);
							g.drawImage(images[86], keypadX + 42, 215, 24);
							g.drawImage(images[87], keypadX + 108, 215, 24);
							g.drawImage(images[89], keypadX + 42, 183, 24);
						}
						if (level == 46) {
							g.drawImage(images[85], keypadX + 75, 215, 24);
							g.drawImage(images[89], keypadX + 75, 150, 24);
						}
					}

					// While codeMatched holds, flash frame 2 is shown and keypadSlidingOut is raised again
					// on every frame, so the panel keeps sliding out until codeMatched is cleared.
					if (codeMatched) {
						this.flashSprite.setRefPixelPosition(flashX, flashY);
						this.flashSprite.setFrame(2);
						this.flashSprite.paint(g);
						keypadSlidingOut = true;
					}
					if (!pauseMenuShown) {
						// Anchor 40 is BOTTOM | RIGHT, which puts the pause button in the
						// bottom-right corner where pointerReleased tests for it.
						g.drawImage(Images.pauseImage, getWidth(), getHeight(), 40);
					}
				}
				g.setColor(0, 0, 0);
				g.setFont(GameText.fontBoldAlt);
				// In supported mode the level label is drawn on every frame, before any overlay.
				g.drawString(GameText.levelLabel + " : " + level, 10, 0, Graphics.TOP|Graphics.LEFT);
				if (pauseMenuShown) {
					// The timer is stopped on every frame the menu shows. The resume button
					// restarts it.
					stopTimer();
					g.drawImage(Images.transImage, getWidth() / 2 - Images.transImage.getWidth() / 2, getHeight() / 2 - Images.transImage.getHeight() / 2, 20);
					g.drawImage(Images.pauseTransImage, getWidth() / 2 - Images.pauseTransImage.getWidth() / 2, getHeight() / 2 - Images.pauseTransImage.getHeight() / 2, 20);
					g.setColor(87, 27, 126);
					// Three menu buttons at x = 35 + i × (button width + 10), the same spacing
					// pointerReleased tests.
					for (int i = 0; i < 3; i++) {
						g.drawImage(Images.pauseMenuFrames[i], Images.pauseMenuFrames[0].getWidth() * i + 35 + i * 10, getHeight() / 2 - Images.pauseMenuFrames[0].getHeight() / 2, 20);
					}
					// Ads are painted only under the pause menu and the level-complete dialog.
					AdManager.setArea(getWidth(), getHeight(), 0, getHeight());
					AdManager.setColor(0x6F3EB2);
					AdManager.paint(g);
					AdManager.paintOverlay(g);
					// Returning here skips the level-complete and game-complete overlays.
					return;
				}
				if (this.levelCompleteShown) {
					drawLevelCompleteScreen(g, GameText.levelCompletedText, GameText.levelLabel + " " + level, "", "");
					stopTimer();
					AdManager.setArea(getWidth(), getHeight(), 0, getHeight());
					AdManager.setColor(0x6F3EB2);
					AdManager.paint(g);
					AdManager.paintOverlay(g);
					return;
				}
				// The game-complete dialog has no ads and no early return.
				if (this.gameCompleteShown) {
					drawGameCompleteScreen(g, GameText.gameCompletedText, GameText.playAgainText, "", "");
					stopTimer();
				}
			}
			else
			{
				// This is the fallback screen shown when unsupportedMode is set.
				g.setFont(GameText.fontBold);
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(255, 255, 255);
				g.drawString("Not supported in this mode",getWidth()/2,getHeight()/2-GameText.fontBold.getHeight(),Graphics.TOP|Graphics.HCENTER);
				g.drawString("Please turn into Normal mode",getWidth()/2,getHeight()/2,Graphics.TOP|Graphics.HCENTER);
			}
			
		}
		catch (RuntimeException re) {
			// A runtime error in any level's drawing ends only this frame; the next repaint starts
			// again from the top.
			System.out.println("error in paint()............");
			re.printStackTrace();
		}
	}


	/**
	 * Records the touch origin and, on levels with draggable controls, copies each control's
	 * current offset into dragStartOffsets so a drag can be measured from where the press began.
	 */
	protected final void pointerPressed(final int x, final int y) {
		if (unsupportedMode) return;

		// Logs the press coordinates to standard output.
		System.out.println("X  :" + x);
		System.out.println("y  :" + y);
		touchX = x;
		touchY = y;

		// dragStartOffsets needs one entry per control, which is four for level 57.
		if (level == 31 || level == 45 || level == 80)
			dragStartOffsets[0] = offsets[0];

		if (level == 38) {
			dragStartOffsets[0] = offsets[0];
			dragStartOffsets[1] = offsets[1];
			dragStartOffsets[2] = offsets[2];
		}

		if (level == 57) {
			dragStartOffsets[0] = offsets[0];
			dragStartOffsets[1] = offsets[1];
			dragStartOffsets[2] = offsets[2];
			dragStartOffsets[3] = offsets[3];
		}

		// GameCanvas3 receives every press, including presses made while an overlay is open.
		touchHandler.pointerPressed(x, y);

		// While the pause menu or the level-complete screen is shown, a tap in the top banner strip shows the top ad
		// and hides the bottom one, and the bottom strip does the reverse. Each switch happens
		// only if that ad is ready. Taps outside both strips still repaint.
		if (pauseMenuShown || levelCompleteShown) {
			if (y > 0 && y < AdManager.topHeight()) {
				if (AdManager.isTopReady()) {
					AdManager.setTopShown(true);
					AdManager.setBottomShown(false);
				}
			} else if (y > getHeight() - AdManager.bottomHeight() && y < getHeight()) {
				if (AdManager.isBottomReady()) {
					AdManager.setBottomShown(true);
					AdManager.setTopShown(false);
				}
			}
			repaint();
		}
	}

	/**
	 * Moves a draggable control while the pointer is over it. The new offset is the control's
	 * offset at the press plus the distance dragged from touchX/touchY. For example, a press at x
	 * 100 with offsets[0] = 20, dragged to x 130, gives 50. The hit box moves with the control, so
	 * a pointer that gets ahead of the control stops moving it.
	 */
	protected final void pointerDragged(final int x, final int y) {
		if (unsupportedMode) return;

		if (level == 31) {
			if (x > offsets[0] + getWidth() / 2 - images[69].getWidth() / 2 &&
					x < offsets[0] + getWidth() / 2 + images[69].getWidth() / 2 &&
					y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 5 &&
					y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 5 + images[69].getHeight()) {
				offsets[0] = x - touchX + dragStartOffsets[0];
			}
		}

		if (level == 38) {
			if (x > offsets[0] + 5 && x < offsets[0] + 5 + images[69].getWidth() &&
					y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 &&
					y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + images[69].getHeight()) {
				offsets[0] = x - touchX + dragStartOffsets[0];
			}

			// Level 38's left piece moves vertically, so its offset takes the y distance.
			if (x > 5 && x < 5 + Images.randomFrames[49].getWidth() &&
					y > offsets[1] + getHeight() / 3 &&
					y < offsets[1] + getHeight() / 3 + Images.randomFrames[49].getHeight()) {
				offsets[1] = y - touchY + dragStartOffsets[1];
			}

			if (x > getWidth() - images[13].getHeight() - 5 &&
					x < getWidth() - 5 &&
					y > offsets[2] + getHeight() / 3 &&
					y < offsets[2] + getHeight() / 3 + images[13].getHeight()) {
				offsets[2] = y - touchY + dragStartOffsets[2];
			}
		}

		if (level == 45) {
			if (x > getWidth() - Images.randomFrames[12].getWidth() &&
					x < getWidth() &&
					y > offsets[0] + getHeight() / 3 &&
					y < offsets[0] + getHeight() / 3 + Images.randomFrames[12].getHeight()) {
				offsets[0] = y - touchY + dragStartOffsets[0];
			}
		}

		if (level == 57) {
			if (x > offsets[0] + getWidth() / 3 - 10 &&
					x < offsets[0] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
					y > getHeight() / 3 - 10 &&
					y < getHeight() / 3 - 10 + Images.randomFrames[18].getHeight()) {
				offsets[0] = x - touchX + dragStartOffsets[0];
			}

			if (x > offsets[1] + getWidth() / 3 - 10 &&
					x < offsets[1] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
					y > getHeight() / 3 + Images.randomFrames[18].getHeight() &&
					y < getHeight() / 3 + 2 * Images.randomFrames[18].getHeight()) {
				offsets[1] = x - touchX + dragStartOffsets[1];
			}

			if (x > offsets[2] + getWidth() / 3 - 10 &&
					x < offsets[2] + getWidth() / 3 - 10 + Images.randomFrames[22].getWidth() &&
					y > getHeight() / 3 + 2 * Images.randomFrames[18].getHeight() + 10 &&
					y < getHeight() / 3 + 3 * Images.randomFrames[18].getHeight() + 10) {
				offsets[2] = x - touchX + dragStartOffsets[2];
			}

			if (x > offsets[3] + getWidth() / 2 - images[69].getWidth() / 2 &&
					x < offsets[3] + getWidth() / 2 + images[69].getWidth() / 2 &&
					y > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + 1 &&
					y < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 + 1 + images[69].getHeight()) {
				offsets[3] = x - touchX + dragStartOffsets[3];
			}
		}

		if (level == 80) {
			if (x > offsets[0] + getWidth() / 2 - images[69].getWidth() / 2 &&
					x < offsets[0] + getWidth() / 2 + images[69].getWidth() / 2 &&
					y > getHeight() - Images.inventoryImage.getHeight() - 2 &&
					y < getHeight() - Images.inventoryImage.getHeight() - 2 + images[69].getHeight()) {
				offsets[0] = x - touchX + dragStartOffsets[0];
			}
		}

		// GameCanvas3 gets every drag after this class has handled its own levels.
		touchHandler.pointerDragged(x, y);
	}

	/**
	 * Hit tests compare the release point with the art on screen. Keypad keys, board cells and
	 * swipe directions instead use the press point kept in touchX/touchY, so a release alone
	 * decides which zone a tap targeted and the press decides which cell or key it means.
	 */
	protected final void pointerReleased(int pointerX, int pointerY) {
		if (unsupportedMode) {
			return;
		}
		// pause button in the bottom-right corner
		if (!gameCompleteShown && !levelCompleteShown && pointerX > getWidth() - Images.pauseImage.getWidth() && pointerX < getWidth() && pointerY > getHeight() - Images.pauseImage.getHeight() && pointerY < getHeight()) {
			// Returning keeps this tap away from the level tests and touchHandler. The corner test
			// does not look at pauseMenuShown, so a tap there while the menu is open only sets pauseMenuShown
			// again and never reaches the menu buttons.
			pauseMenuShown = true;
			return;
		}
		if (pauseMenuShown) {
			// Each menu button is one pauseMenuFrames[0] wide, at x = 35 + index × (width + 10),
			// and vertically centred, matching paint.
			int index = 0;
			while (index < 3) {
				if (pointerX > Images.pauseMenuFrames[0].getWidth() * index + 35 + index * 10 && pointerX < Images.pauseMenuFrames[0].getWidth() * index + 35 + index * 10 + Images.pauseMenuFrames[0].getWidth() && pointerY > getHeight() / 2 - Images.pauseMenuFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 - Images.pauseMenuFrames[0].getHeight() / 2 + Images.pauseMenuFrames[0].getHeight()) {
					// Resume: the timer is restarted before pauseMenuShown is cleared.
					if (index == 0) {
						startTimer();
						pauseMenuShown = false;
						break;
					} else if (index == 1) {
						// Action 1 only calls initGame; action 2 calls initGame and then showMenu, in
						// that order.
						initGame();
						break;
					} else if (index == 2) {
						initGame();
						showMenu();
						break;
					}
					// A hit on any button ends the search.
					break;
				}
				index++;
			}
			// Ad selections made elsewhere are acted on after the buttons. Either way both ad
			// flags end cleared, and the release goes no further.
			if (AdManager.topAdSelected) {
				System.out.println("top ad selectedd=====================");
				AdManager.openTopAd();
				AdManager.setTopAdSelected(false);
				repaint();
			}
			if (AdManager.bottomAdSelected) {
				AdManager.openBottomAd();
				AdManager.setBottomAdSelected(false);
				repaint();
				return;
			} else {
				AdManager.setTopAdSelected(false);
				AdManager.setBottomAdSelected(false);
				return;
			}
		} else if (levelCompleteShown) {
			int index = 0;
			while (index < 3) {
				// Dialog buttons sit one image height below the centre line, at x = 20 + index ×
				// (width + 25), where drawLevelCompleteScreen draws them.
				if (pointerX > Images.levelCompleteFrames[0].getWidth() * index + 20 + index * 25 && pointerX < Images.levelCompleteFrames[0].getWidth() * index + 20 + index * 25 + Images.levelCompleteFrames[0].getWidth() && pointerY > getHeight() / 2 + Images.levelCompleteFrames[0].getHeight() && pointerY < getHeight() / 2 + Images.levelCompleteFrames[0].getHeight() + Images.levelCompleteFrames[0].getHeight()) {
					if (index == 0) {
						// Unlock slots are zero-based: level n lives in levelStates[n - 1].
						// Incrementing first and then writing level - 1 sets the slot of the new
						// level. Completing level 5 sets slot 5 and moves to level 6.
						level++;
						levelStates[level - 1] = true;
						saveProgress(level);
						initGame();
						break;
					} else if (index == 1) {
						// Writes the same slot as action 0, the one after the completed level, but
						// keeps the current level number. levelStates needs at least level + 1
						// entries here or the write throws ArrayIndexOutOfBoundsException.
						levelStates[level] = true;
						saveProgress(level);
						initGame();
						break;
					} else if (index == 2) {
						// initGame and showMenu run before the unlock and saveProgress, so the slot
						// written depends on level as it stands after those two calls.
						initGame();
						showMenu();
						levelStates[level] = true;
						saveProgress(level);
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
				repaint();
			}
			if (AdManager.bottomAdSelected) {
				AdManager.openBottomAd();
				AdManager.setBottomAdSelected(false);
				repaint();
				return;
			} else {
				AdManager.setTopAdSelected(false);
				AdManager.setBottomAdSelected(false);
				return;
			}
		} else if (gameCompleteShown) {
			// Two buttons at x = 20 + index × (width + 100), 15 px higher than the level dialog's
			// buttons, matching drawGameCompleteScreen.
			for (int index = 0; index < 2; index++) {
				if (pointerX > Images.gameCompleteFrames[0].getWidth() * index + 20 + index * 100 && pointerX < Images.gameCompleteFrames[0].getWidth() * index + 20 + index * 100 + Images.gameCompleteFrames[0].getWidth() && pointerY > getHeight() / 2 + Images.gameCompleteFrames[0].getHeight() - 15 && pointerY < getHeight() / 2 + Images.gameCompleteFrames[0].getHeight() - 15 + Images.gameCompleteFrames[0].getHeight()) {
					if (index == 0) {
						// Replay starts over at level 1 with a fresh initGame.
						level = 1;
						initGame();
						return;
					}
					if (index == 1) {
						showMenu();
					}
					return;
				}
			}
			return;
		} else if (!gameCompleteShown && !levelCompleteShown && !pauseMenuShown) {
			if (level == 1) {
				// Level 1 uses a fixed rectangle in screen pixels, 20 px wide and 49 px high.
				if (pointerX > 170 && pointerX < 190 && pointerY > 167 && pointerY < 216) {
					done = true;
				}
			}
			if (level == 2) {
				// Action-button pattern shared by many levels: a hit on the button calls
				// toggleKeypad. Only the button's position varies: here w/5 + 2 across and h/4
				// down.
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 4 && pointerY < getHeight() / 4 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				// Cleared on every release in these levels, whether or not the button was hit, and
				// before handleKeypadTouch, so handleKeypadTouch always sees it false.
				confirmHit = false;
				handleKeypadTouch();
			}
			// Level 3: besides the keypad, each of the four pieces along the bottom can be shot.
			// Their hit boxes sit at fixed x ranges, alternating between h - 110 and h - 100.
			if (level == 3) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
				if (pointerX > 15 && pointerX < 55 && pointerY > getHeight() - 110 && pointerY < getHeight() - 110 + images[3].getHeight()) {
					cellSelected[0] = false;
					isShooting = true;
					// The first tap on an option stores its index 0–3. Later taps store 50, a
					// value outside that range that marks a repeat. In both cases the tap clears
					// cellSelected[i] and sets isShooting.
					if (!pieceDone[0]) {
						choice = 0;
					} else {
						choice = 50;
					}
					pieceDone[0] = true;
				}
				if (pointerX > 60 && pointerX < 110 && pointerY > getHeight() - 100 && pointerY < getHeight() - 100 + images[3].getHeight()) {
					cellSelected[1] = false;
					isShooting = true;
					if (!pieceDone[1]) {
						choice = 1;
					} else {
						choice = 50;
					}
					pieceDone[1] = true;
				}
				if (pointerX > 120 && pointerX < 160 && pointerY > getHeight() - 110 && pointerY < getHeight() - 110 + images[3].getHeight()) {
					cellSelected[2] = false;
					isShooting = true;
					if (!pieceDone[2]) {
						choice = 2;
					} else {
						choice = 50;
					}
					pieceDone[2] = true;
				}
				if (pointerX > 165 && pointerX < 205 && pointerY > getHeight() - 100 && pointerY < getHeight() - 100 + images[3].getHeight()) {
					cellSelected[3] = false;
					isShooting = true;
					if (!pieceDone[3]) {
						choice = 3;
					} else {
						choice = 50;
					}
					pieceDone[3] = true;
				}
			}
			if (level == 4) {
				// The left half of the door records 1 and the right half records 2. Paint compares
				// the pair with answer.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					choice = 1;
					// count only grows here. Nothing in this method wraps it, so enteredDigits
					// must have room for every panel tap.
					enteredDigits[count] = choice;
					count++;
				}
				if (pointerX > getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					choice = 2;
					enteredDigits[count] = choice;
					count++;
				}
				// A tap on the item right of the door sets altMode.
				if (pointerX > getWidth() - images[5].getWidth() && pointerX < getWidth() && pointerY > getHeight() / 2 + Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2 + images[5].getHeight()) {
					altMode = true;
				}
				// Unlike levels 6, 23 and 31, slot 0 here is selectable without altMode being set
				// first.
				if (pointerX > 0 && pointerX < images[5].getWidth() && pointerY > getHeight() - images[5].getHeight() && pointerY < getHeight()) {
					slotSelected[0] = true;
				}
			}
			if (level == 5) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 6) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
				// The item zone answers only while codeMatched is false. Slot 0 then needs altMode, so
				// the item must be tapped before the slot.
				if (!codeMatched && pointerX > getWidth() - images[7].getWidth() && pointerX < getWidth() && pointerY < getHeight() - images[9].getWidth() && pointerY > getHeight() - 2 * images[9].getWidth()) {
					altMode = true;
				}
				if (altMode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > getHeight() - images[7].getHeight() && pointerY < getHeight()) {
					slotSelected[0] = true;
				}
			}
			if (level == 7) {
				// Taps anywhere count once the level is active, slideX is 0 and panelY has come
				// within 40 px of images[126]'s height. With a 200 px image, panelY must be at
				// least 160.
				if (active && slideX == 0 && panelY >= images[126].getHeight() - 40) {
					if (pointerX > 0 && pointerX < getWidth() && pointerY > 0 && pointerY < getHeight()) {
						isShooting = true;
					}
				}
				// count starts the level. The first door tap sets active and bumps count, so later
				// door taps do nothing more.
				if (count == 0 && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2) {
					active = true;
					count++;
				}
				// moves the pusher one cell towards the touched side, pushing a box if there is room
				if (active && pointerX > boardX && pointerX < boardX + colCount * cellWidth && pointerY > boardY && pointerY < boardY + rowCount * cellHeight) {
					// The direction comes from the release point measured against the press point.
					// Within 40 px sideways and above is up, within 40 px sideways and below is
					// down, and within 40 px vertically is left or right. Each branch moves
					// cellRow or cellColumn by one.
					if (pointerX > touchX - 40 && pointerX < touchX + 40 && pointerY < touchY && pointerY > 0) {
						// An empty cell takes the pusher (1). A box (0) is pushed one cell further
						// when the cell beyond it is not wall (2). From the start cell (5,4), an
						// upward swipe moves the pusher to the empty cell (4,4).
						if (grid[cellRow - 1][cellColumn] == -1) {
							grid[cellRow - 1][cellColumn] = 1;
							grid[cellRow][cellColumn] = -1;
							cellRow--;
						} else if (grid[cellRow - 1][cellColumn] == 0 && grid[cellRow - 2][cellColumn] != 2) {
							grid[cellRow - 2][cellColumn] = 0;
							grid[cellRow - 1][cellColumn] = 1;
							grid[cellRow][cellColumn] = -1;
							cellRow--;
						}
					} else if (pointerX > touchX - 40 && pointerX < touchX + 40 && pointerY > touchY && pointerY < getHeight()) {
						if (grid[cellRow + 1][cellColumn] == -1) {
							grid[cellRow + 1][cellColumn] = 1;
							grid[cellRow][cellColumn] = -1;
							cellRow++;
						} else if (grid[cellRow + 1][cellColumn] == 0 && grid[cellRow + 2][cellColumn] != 2) {
							grid[cellRow + 2][cellColumn] = 0;
							grid[cellRow + 1][cellColumn] = 1;
							grid[cellRow][cellColumn] = -1;
							cellRow++;
						}
					} else if (pointerX < touchX && pointerX > 0 && pointerY > touchY - 40 && pointerY < touchY + 40) {
						if (grid[cellRow][cellColumn - 1] == -1) {
							grid[cellRow][cellColumn - 1] = 1;
							grid[cellRow][cellColumn] = -1;
							cellColumn--;
						} else if (grid[cellRow][cellColumn - 1] == 0 && grid[cellRow][cellColumn - 2] != 2) {
							grid[cellRow][cellColumn - 2] = 0;
							grid[cellRow][cellColumn - 1] = 1;
							grid[cellRow][cellColumn] = -1;
							cellColumn--;
						}
					} else if (pointerX > touchX && pointerX < getWidth() && pointerY > touchY - 40 && pointerY < touchY + 40) {
						if (grid[cellRow][cellColumn + 1] == -1) {
							grid[cellRow][cellColumn + 1] = 1;
							grid[cellRow][cellColumn] = -1;
							cellColumn++;
						} else if (grid[cellRow][cellColumn + 1] == 0 && grid[cellRow][cellColumn + 2] != 2) {
							grid[cellRow][cellColumn + 2] = 0;
							grid[cellRow][cellColumn + 1] = 1;
							grid[cellRow][cellColumn] = -1;
							cellColumn++;
						}
					}
				}
			}
			if (level == 8) {
				// Target sits 15 px left of the centred panel, one Images.randomFrames[33] wide.
				// Vertically it spans from 1.5 to 0.5 image heights above centre.
				if (pointerX < getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 - 15 && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 - 15 - Images.randomFrames[33].getWidth() && pointerY > getHeight() / 2 - 3 * Images.randomFrames[33].getHeight() / 2 && pointerY < getHeight() / 2 - Images.randomFrames[33].getHeight() / 2) {
					active = true;
				}
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 9) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			// Level 10: the left and right side buttons set active and cellSelected[0]. The centre panel
			// only finishes the level while answer[1] equals answer[2].
			if (level == 10) {
				// The left dial button. Paint turns the dial and steps answer[1].
				if (pointerX < 10 + images[28].getWidth() && pointerX > 10 && pointerY > getHeight() / 5 - 3 && pointerY < getHeight() / 5 - 3 + images[28].getHeight()) {
					active = true;
				}
				if (pointerX > getWidth() - 10 - images[28].getWidth() && pointerX < getWidth() - 10 && pointerY > getHeight() / 5 - 3 && pointerY < getHeight() / 5 - 3 + images[28].getHeight()) {
					cellSelected[0] = true;
				}
				// Neither answer[1] nor answer[2] is written by this method for this
				// level; paint steps them as the two dials turn.
				if (answer[1] == answer[2]) {
					if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
						done = true;
					}
				}
			}
			if (level == 11) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 12) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 6 + Images.shape1Image.getHeight() + 20 && pointerY < getHeight() / 6 + Images.shape1Image.getHeight() + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			// Level 13: two columns of four buttons, rows spaced one image height plus 10 px. Row
			// k's top is h/4 + k * (height + 10). Left column maps to cellSelected[0..3], right
			// to cellSelected[4..7].
			if (level == 13) {
				if (pointerX > getWidth() / 24 && pointerX < getWidth() / 20 + Images.randomFrames[37].getWidth() && pointerY > getHeight() / 4 && pointerY < getHeight() / 4 + Images.randomFrames[37].getHeight()) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() / 24 && pointerX < getWidth() / 20 + Images.randomFrames[37].getWidth() && pointerY > getHeight() / 4 + Images.randomFrames[37].getHeight() + 10 && pointerY < getHeight() / 4 + 2 * Images.randomFrames[37].getHeight() + 10) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() / 24 && pointerX < getWidth() / 20 + Images.randomFrames[37].getWidth() && pointerY > getHeight() / 4 + 2 * Images.randomFrames[37].getHeight() + 20 && pointerY < getHeight() / 4 + 3 * Images.randomFrames[37].getHeight() + 20) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() / 24 && pointerX < getWidth() / 20 + Images.randomFrames[37].getWidth() && pointerY > getHeight() / 4 + 3 * Images.randomFrames[37].getHeight() + 30 && pointerY < getHeight() / 4 + 4 * Images.randomFrames[37].getHeight() + 30) {
					cellSelected[3] = true;
				}
				if (pointerX > getWidth() - Images.randomFrames[37].getWidth() - 10 && pointerX < getWidth() - 10 && pointerY > getHeight() / 4 && pointerY < getHeight() / 4 + Images.randomFrames[37].getHeight()) {
					cellSelected[4] = true;
				}
				if (pointerX > getWidth() - Images.randomFrames[37].getWidth() - 10 && pointerX < getWidth() - 10 && pointerY > getHeight() / 4 + Images.randomFrames[37].getHeight() + 10 && pointerY < getHeight() / 4 + 2 * Images.randomFrames[37].getHeight() + 10) {
					cellSelected[5] = true;
				}
				if (pointerX > getWidth() - Images.randomFrames[37].getWidth() - 10 && pointerX < getWidth() - 10 && pointerY > getHeight() / 4 + 2 * Images.randomFrames[37].getHeight() + 20 && pointerY < getHeight() / 4 + 3 * Images.randomFrames[37].getHeight() + 20) {
					cellSelected[6] = true;
				}
				if (pointerX > getWidth() - Images.randomFrames[37].getWidth() - 10 && pointerX < getWidth() - 10 && pointerY > getHeight() / 4 + 3 * Images.randomFrames[37].getHeight() + 30 && pointerY < getHeight() / 4 + 4 * Images.randomFrames[37].getHeight() + 30) {
					cellSelected[7] = true;
				}
				// Finishing requires active, which paint sets once all eight pieces are turned right.
				if (active && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					done = true;
				}
			}
			if (level == 14) {
				// Level 14: a two-column, three-row grid whose top-left starts 7 px inside the
				// centred panel. Rows start 0, 1.5 and 3 images[22] heights down. The left column
				// maps to cellSelected[0..2], the right to cellSelected[3..5]. Right-column width is taken
				// from the image height.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + images[22].getHeight() + 7) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() / 2 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 5 * images[22].getHeight() / 2) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 4 * images[22].getHeight()) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 + images[22].getHeight() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + images[22].getHeight() + 7) {
					cellSelected[3] = true;
				}
				if (pointerX > getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 + images[22].getHeight() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() / 2 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 5 * images[22].getHeight() / 2) {
					cellSelected[4] = true;
				}
				if (pointerX > getWidth() / 2 + 7 && pointerX < getWidth() / 2 + 7 + images[22].getHeight() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 3 * images[22].getHeight() && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 7 + 4 * images[22].getHeight()) {
					cellSelected[5] = true;
				}
			}
			if (level == 15) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 16) {
				// Level 16: four columns of four cells, each images[109] in size, starting at h/6.
				// Columns sit at x = 10, 10 + width, w - 10 - width and w - 10 - 2 * width,
				// holding buttonHeld[0..3], [4..7], [8..11] and [12..15] from top to bottom.
				if (buttonHeld[1] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > getHeight() / 6 && pointerY < getHeight() / 6 + images[109].getHeight()) {
					// A piece drops only after the piece below it in its column has dropped, and
					// the bottom piece of each column can always drop. Each column therefore fills
					// from the bottom up.
					buttonHeld[0] = true;
				}
				if (buttonHeld[2] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > getHeight() / 6 + images[109].getHeight() && pointerY < getHeight() / 6 + 2 * images[109].getHeight()) {
					buttonHeld[1] = true;
				}
				if (buttonHeld[3] && pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > getHeight() / 6 + 2 * images[109].getHeight() && pointerY < getHeight() / 6 + 3 * images[109].getHeight()) {
					buttonHeld[2] = true;
				}
				if (pointerX > 10 && pointerX < 10 + images[109].getWidth() && pointerY > getHeight() / 6 + 3 * images[109].getHeight() && pointerY < getHeight() / 6 + 4 * images[109].getHeight()) {
					buttonHeld[3] = true;
				}
				if (buttonHeld[5] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > getHeight() / 6 && pointerY < getHeight() / 6 + images[109].getHeight()) {
					buttonHeld[4] = true;
				}
				if (buttonHeld[6] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > getHeight() / 6 + images[109].getHeight() && pointerY < getHeight() / 6 + 2 * images[109].getHeight()) {
					buttonHeld[5] = true;
				}
				if (buttonHeld[7] && pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > getHeight() / 6 + 2 * images[109].getHeight() && pointerY < getHeight() / 6 + 3 * images[109].getHeight()) {
					buttonHeld[6] = true;
				}
				if (pointerX > 10 + images[109].getWidth() && pointerX < 10 + 2 * images[109].getWidth() && pointerY > getHeight() / 6 + 3 * images[109].getHeight() && pointerY < getHeight() / 6 + 4 * images[109].getHeight()) {
					buttonHeld[7] = true;
				}
				if (buttonHeld[9] && pointerX > getWidth() - 10 - images[109].getWidth() && pointerX < getWidth() - 10 && pointerY > getHeight() / 6 && pointerY < getHeight() / 6 + images[109].getHeight()) {
					buttonHeld[8] = true;
				}
				if (buttonHeld[10] && pointerX > getWidth() - 10 - images[109].getWidth() && pointerX < getWidth() - 10 && pointerY > getHeight() / 6 + images[109].getHeight() && pointerY < getHeight() / 6 + 2 * images[109].getHeight()) {
					buttonHeld[9] = true;
				}
				if (buttonHeld[11] && pointerX > getWidth() - 10 - images[109].getWidth() && pointerX < getWidth() - 10 && pointerY > getHeight() / 6 + 2 * images[109].getHeight() && pointerY < getHeight() / 6 + 3 * images[109].getHeight()) {
					buttonHeld[10] = true;
				}
				if (pointerX > getWidth() - 10 - images[109].getWidth() && pointerX < getWidth() - 10 && pointerY > getHeight() / 6 + 3 * images[109].getHeight() && pointerY < getHeight() / 6 + 4 * images[109].getHeight()) {
					buttonHeld[11] = true;
				}
				if (buttonHeld[13] && pointerX > getWidth() - 10 - 2 * images[109].getWidth() && pointerX < getWidth() - 10 - images[109].getWidth() && pointerY < getHeight() / 6 + images[109].getHeight()) {
					buttonHeld[12] = true;
				}
				if (buttonHeld[14] && pointerX > getWidth() - 10 - 2 * images[109].getWidth() && pointerX < getWidth() - 10 - images[109].getWidth() && pointerY > getHeight() / 6 + images[109].getHeight() && pointerY < getHeight() / 6 + 2 * images[109].getHeight()) {
					buttonHeld[13] = true;
				}
				if (buttonHeld[15] && pointerX > getWidth() - 10 - 2 * images[109].getWidth() && pointerX < getWidth() - 10 - images[109].getWidth() && pointerY > getHeight() / 6 + 2 * images[109].getHeight() && pointerY < getHeight() / 6 + 3 * images[109].getHeight()) {
					buttonHeld[14] = true;
				}
				if (pointerX > getWidth() - 10 - 2 * images[109].getWidth() && pointerX < getWidth() - 10 - images[109].getWidth() && pointerY > getHeight() / 6 + 3 * images[109].getHeight() && pointerY < getHeight() / 6 + 4 * images[109].getHeight()) {
					buttonHeld[15] = true;
				}
			}
			if (level == 17) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 18) {
				// Level 18: two columns of four rows from h/5, spaced one images[18] height plus
				// 10 px. The left column sets pieceDone[0..3], the right column, ending half an
				// image width from the edge, sets cellSelected[0..3]. This block only sets the
				// flags; paint clears each one after acting on it.
				if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > getHeight() / 5 && pointerY < getHeight() / 5 + images[18].getHeight()) {
					pieceDone[0] = true;
				}
				if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > getHeight() / 5 + images[18].getHeight() + 10 && pointerY < getHeight() / 5 + images[18].getHeight() + 10 + images[18].getHeight()) {
					pieceDone[1] = true;
				}
				if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > getHeight() / 5 + 2 * images[18].getHeight() + 20 && pointerY < getHeight() / 5 + 2 * images[18].getHeight() + 20 + images[18].getHeight()) {
					pieceDone[2] = true;
				}
				if (pointerX > 10 && pointerX < 10 + images[18].getWidth() && pointerY > getHeight() / 5 + 3 * images[18].getHeight() + 30 && pointerY < getHeight() / 5 + 3 * images[18].getHeight() + 30 + images[18].getHeight()) {
					pieceDone[3] = true;
				}
				if (pointerX > getWidth() - 3 * images[18].getWidth() / 2 && pointerX < getWidth() - images[18].getWidth() / 2 && pointerY > getHeight() / 5 && pointerY < getHeight() / 5 + images[18].getHeight()) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() - 3 * images[18].getWidth() / 2 && pointerX < getWidth() - images[18].getWidth() / 2 && pointerY > getHeight() / 5 + images[18].getHeight() + 10 && pointerY < getHeight() / 5 + images[18].getHeight() + 10 + images[18].getHeight()) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() - 3 * images[18].getWidth() / 2 && pointerX < getWidth() - images[18].getWidth() / 2 && pointerY > getHeight() / 5 + 2 * images[18].getHeight() + 20 && pointerY < getHeight() / 5 + 2 * images[18].getHeight() + 20 + images[18].getHeight()) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() - 3 * images[18].getWidth() / 2 && pointerX < getWidth() - images[18].getWidth() / 2 && pointerY > getHeight() / 5 + 3 * images[18].getHeight() + 30 && pointerY < getHeight() / 5 + 3 * images[18].getHeight() + 30 + images[18].getHeight()) {
					cellSelected[3] = true;
				}
			}
			if (level == 19) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 20) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 4 + Images.randomFrames[3].getHeight() + 10 && pointerY < getHeight() / 4 + Images.randomFrames[3].getHeight() + 10 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 21) {
				// Level 21 is a chain of steps: altMode, slot 0, active, isShooting, slot 1, isMoving,
				// codeWrong, slot 2, then the panel finishes the level.
				if (pointerX > getWidth() - images[5].getWidth() && pointerX < getWidth() && pointerY > getHeight() / 2 + Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2 + images[5].getHeight()) {
					altMode = true;
				}
				// Bottom inventory slots are 40 px wide at x 0–40, 40–80 and 80–120. Each needs
				// its own unlock flag (altMode, isShooting, codeWrong), and choosing one clears the
				// other two, so at most one slot is selected.
				if (altMode && pointerX > 0 && pointerX < 40 && pointerY > getHeight() - images[5].getHeight() && pointerY < getHeight()) {
					slotSelected[0] = true;
					slotSelected[1] = false;
					slotSelected[2] = false;
				}
				if (isShooting && pointerX > 40 && pointerX < 80 && pointerY > getHeight() - images[5].getHeight() && pointerY < getHeight()) {
					slotSelected[1] = true;
					slotSelected[0] = false;
					slotSelected[2] = false;
				}
				if (codeWrong && pointerX > 80 && pointerX < 120 && pointerY > getHeight() - images[5].getHeight() && pointerY < getHeight()) {
					slotSelected[2] = true;
					slotSelected[0] = false;
					slotSelected[1] = false;
				}
				// This test consumes active before the test further down that sets it. One tap
				// therefore cannot both set active and turn it into isShooting.
				if (active && pointerX > 20 && pointerX < 20 + images[30].getWidth() && pointerY > getHeight() / 2 - 25 && pointerY < getHeight() / 2 - 25 + images[30].getHeight()) {
					active = false;
					isShooting = true;
				}
				if (slotSelected[0] && pointerX > 0 && pointerX < Images.randomFrames[0].getWidth() / 2 && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.randomFrames[0].getHeight()) {
					active = true;
				}
				// Tested before isMoving is set below, so codeWrong always needs a later tap after
				// the one that set isMoving.
				if (isMoving && pointerX > 25 && pointerX < 25 + images[9].getWidth() && pointerY > getHeight() - 2 * Images.inventoryImage.getHeight() - 5 && pointerY < getHeight() - Images.inventoryImage.getHeight() - 5) {
					codeWrong = true;
				}
				if (slotSelected[1] && pointerX > 20 && pointerX < 20 + images[64].getWidth() && pointerY > getHeight() - 2 * Images.inventoryImage.getHeight() && pointerY < getHeight() - 2 * Images.inventoryImage.getHeight() + images[64].getHeight()) {
					isMoving = true;
				}
				if (slotSelected[2] && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					done = true;
				}
			}
			if (level == 22) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + Images.keypadImage.getHeight() / 2 && pointerY < getHeight() / 3 + 3 * Images.keypadImage.getHeight() / 2) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 23) {
				// Level 23: altMode needs isShooting from earlier play, slot 0 needs altMode, and the
				// panel finishes the level only with slot 0 selected. Both zones on this row lie
				// between two and one bottom-bar heights above the bottom, shifted down 10 px.
				if (isShooting && pointerX > getWidth() / 2 - images[9].getWidth() && pointerX < getWidth() / 2 && pointerY < getHeight() - Images.inventoryImage.getHeight() + 10 && pointerY > getHeight() - 2 * Images.inventoryImage.getHeight() + 10) {
					altMode = true;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[1].getWidth() / 2 - 5 && pointerX < getWidth() / 2 + Images.randomFrames[1].getWidth() / 2 - 5 && pointerY < getHeight() - Images.inventoryImage.getHeight() + 10 && pointerY > getHeight() - 2 * Images.inventoryImage.getHeight() + 10) {
					active = true;
				}
				if (altMode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > getHeight() - images[7].getHeight() && pointerY < getHeight()) {
					slotSelected[0] = true;
				}
				if (slotSelected[0] && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					done = true;
				}
			}
			if (level == 24) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 25) {
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2) {
					active = true;
				}
				// count 10 means a piece is selected; it jumps two cells into an empty one
				if (active && pointerX > boardX - 11 && pointerX < boardX - 11 + 150 && pointerY > boardY - 11 && pointerY < boardY - 11 + 150) {
					// The cell comes from touchX/touchY, not the release point, and uses a 150 px
					// square of 30 px cells, so 5 × 5. A touch at boardY + 49 gives row (49 + 11)
					// / 30 = 2. touchX/touchY must lie inside that square or the index leaves
					// 0..4.
					cellRow = (touchY - (boardY - 11)) / 30;
					cellColumn = (touchX - (boardX - 11)) / 30;
					// With count 10 and an empty target, the selected piece moves exactly two rows
					// up or down, or (in the next test) two columns sideways. The cell it passes
					// over is left as it is.
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellRow == selRow + 2 || cellRow == selRow - 2) {
							if (cellColumn == selCol) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellColumn == selCol + 2 || cellColumn == selCol - 2) {
							if (cellRow == selRow) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					// The tapped cell decides the next state. A piece (0-3) becomes the selection
					// with count 10, and an empty cell sets count 5. After a move the tapped cell
					// holds the piece, so it stays selected.
					if (grid[cellRow][cellColumn] != 0 && grid[cellRow][cellColumn] != 1 && grid[cellRow][cellColumn] != 2 && grid[cellRow][cellColumn] != 3) {
						count = 5;
					} else {
						count = 10;
						selRow = cellRow;
						selCol = cellColumn;
					}
				}
			}
			if (level == 26) {
				// Level 26: four columns side by side from w/4, each one images[123] wide. Column
				// k's top y is counts[k], so each target follows its own vertical offset.
				if (pointerX > getWidth() / 4 && pointerX < getWidth() / 4 + images[123].getWidth() && pointerY > counts[0] && pointerY < images[123].getHeight() + counts[0]) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() / 4 + images[123].getWidth() && pointerX < getWidth() / 4 + 2 * images[123].getWidth() && pointerY > counts[1] && pointerY < images[123].getHeight() + counts[1]) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() / 4 + 2 * images[123].getWidth() && pointerX < getWidth() / 4 + 3 * images[123].getWidth() && pointerY > counts[2] && pointerY < images[123].getHeight() + counts[2]) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() / 4 + 3 * images[123].getWidth() && pointerX < getWidth() / 4 + 4 * images[123].getWidth() && pointerY > counts[3] && pointerY < images[123].getHeight() + counts[3]) {
					cellSelected[3] = true;
				}
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 27) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 28) {
				// Level 28: the centred panel is split into a 2 × 2 grid. Columns split at the
				// screen midline; rows start h/3 + 5 and are one Images.randomFrames[49] height tall.
				// Cells map to cellSelected[0..3] row by row.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 && pointerY > getHeight() / 3 + 5 && pointerY < getHeight() / 3 + 5 + Images.randomFrames[49].getHeight()) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 3 + 5 && pointerY < getHeight() / 3 + 5 + Images.randomFrames[49].getHeight()) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 && pointerY > getHeight() / 3 + 5 + Images.randomFrames[49].getHeight() && pointerY < getHeight() / 3 + 5 + 2 * Images.randomFrames[49].getHeight()) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 3 + 5 + Images.randomFrames[49].getHeight() && pointerY < getHeight() / 3 + 5 + 2 * Images.randomFrames[49].getHeight()) {
					cellSelected[3] = true;
				}
			}
			if (level == 29) {
				// Level 29 works like a radio group: each hit sets one flag and clears the other
				// two, so at most one of pieceDone[0..2] is true.
				if (pointerX > 10 && pointerX < images[54].getWidth() && pointerY > getHeight() / 4 && pointerY < getHeight() / 4 + images[54].getHeight()) {
					pieceDone[0] = true;
					pieceDone[1] = false;
					pieceDone[2] = false;
				}
				if (pointerX > 10 && pointerX < images[55].getWidth() && pointerY > getHeight() / 4 + images[54].getHeight() + 10 && pointerY < getHeight() / 4 + 2 * images[54].getHeight() + 10) {
					pieceDone[1] = true;
					pieceDone[0] = false;
					pieceDone[2] = false;
				}
				if (pointerX > 10 && pointerX < images[56].getWidth() && pointerY > getHeight() / 4 + 2 * images[56].getHeight() + 20 && pointerY < getHeight() / 4 + 3 * images[56].getHeight() + 20) {
					pieceDone[2] = true;
					pieceDone[0] = false;
					pieceDone[1] = false;
				}
			}
			if (level == 30) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + Images.randomFrames[7].getHeight() + 10 && pointerY < getHeight() / 3 + Images.randomFrames[7].getHeight() + 10 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 31) {
				// The dragged offset must lie in 60..240 or -240..-60 (exclusive); 90 and -90 pass, 0 and
				// 45 do not. The button's y range is h - 2.5 bar heights - 5 up to h - one bar
				// height - 5. With a 20 px bar on a 320-high screen, that is 265 to 295.
				if ((offsets[0] > 60 && offsets[0] < 240 || offsets[0] > -240 && offsets[0] < -60) && pointerX > getWidth() / 2 - images[9].getWidth() / 2 && pointerX < getWidth() / 2 + images[9].getWidth() / 2 && pointerY > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 5 && pointerY < getHeight() - 3 * Images.inventoryImage.getHeight() / 3 - 5) {
					altMode = true;
				}
				if (altMode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > getHeight() - images[7].getHeight() && pointerY < getHeight()) {
					slotSelected[0] = true;
				}
				if (slotSelected[0] && pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getHeight() / 2) {
					done = true;
				}
			}
			if (level == 32) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 33) {
				if (pointerX > 0 && pointerX < Images.randomFrames[27].getWidth() && pointerY > getHeight() / 6 + 10 && pointerY < getHeight() / 6 + 10 + Images.randomFrames[27].getHeight()) {
					// Top-left picture records 2, lower-left 3, top-right 4 and lower-right 1.
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > 0 && pointerX < Images.randomFrames[27].getWidth() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[52].getHeight() + 40 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[52].getHeight() + Images.randomFrames[27].getHeight() + 40) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				if (pointerX > getWidth() - 70 && pointerX < getWidth() && pointerY > getHeight() / 6 + 10 && pointerY < getHeight() / 6 + 10 + Images.randomFrames[27].getHeight()) {
					enteredDigits[inputIndex] = 4;
					inputIndex++;
				}
				if (pointerX > getWidth() - 70 && pointerX < getWidth() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[52].getHeight() + 40 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[52].getHeight() + Images.randomFrames[27].getHeight() + 40) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				// At most one zone matches per tap, so inputIndex reaches 5 at most and wraps
				// here. Entries 0–4 are used, so enteredDigits needs at least five.
				if (inputIndex > 4) {
					inputIndex = 0;
				}
			}
			if (level == 34) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
				// Four stacked targets along the right edge, each one images[137] high, starting
				// at h/6 + 10. Row i sets cellSelected[i].
				for (int i = 0; i < 4; i++) {
					if (pointerX > getWidth() - images[137].getWidth() && pointerX < getWidth() && pointerY > getHeight() / 6 + 10 + i * images[137].getHeight() && pointerY < getHeight() / 6 + 10 + (i + 1) * images[137].getHeight()) {
						cellSelected[i] = true;
					}
				}
			}
			if (level == 35) {
				// Answers only while active is false. The target's x is cellColumn + 30, so in
				// this level cellColumn holds a pixel position rather than a board column.
				if (!active && pointerX > cellColumn + 30 && pointerX < cellColumn + 30 + Images.diamondFrames[0].getWidth() && pointerY > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 && pointerY < getHeight() - 3 * Images.inventoryImage.getHeight() / 2) {
					// choice 0 sets pieceDone[2], 1 sets pieceDone[0], 2 sets pieceDone[1]. Any other value
					// clears all three.
					if (choice == 0) {
						pieceDone[2] = true;
					} else if (choice == 1) {
						pieceDone[0] = true;
					} else if (choice == 2) {
						pieceDone[1] = true;
					} else {
						pieceDone[0] = false;
						pieceDone[1] = false;
						pieceDone[2] = false;
					}
				}
			}
			if (level == 36) {
				// Level 36: a 180 px square centred on screen, 36 px cells, so 5 × 5. Moves are
				// allowed only while active and not in altMode.
				if (active && !altMode && pointerX > getWidth() / 2 - 90 && pointerX < getWidth() / 2 + 90 && pointerY > getHeight() / 2 - 90 && pointerY < getHeight() / 2 + 90) {
					cellRow = (touchY - (getHeight() / 2 - 90)) / 36;
					cellColumn = (touchX - (getWidth() / 2 - 90)) / 36;
					// Same move rule as level 25, but one cell up, down, left or right into an
					// empty cell.
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellRow == selRow + 1 || cellRow == selRow - 1) {
							if (cellColumn == selCol) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellColumn == selCol + 1 || cellColumn == selCol - 1) {
							if (cellRow == selRow) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					// Only codes 70 to 73 can be selected. Tiles with code 74, and empty cells,
					// set count 5.
					if (grid[cellRow][cellColumn] != 70 && grid[cellRow][cellColumn] != 71 && grid[cellRow][cellColumn] != 72 && grid[cellRow][cellColumn] != 73) {
						count = 5;
					} else {
						count = 10;
						selRow = cellRow;
						selCol = cellColumn;
					}
				}
				// The door tap shows the board and starts its slide.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2) {
					active = true;
				}
				// if/else-if makes each tap in the bottom-left corner flip altMode exactly once, so
				// taps alternate between moving pieces and the other state.
				if (altMode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > getHeight() - images[7].getHeight() && pointerY < getHeight()) {
					altMode = false;
				} else if (!altMode && pointerX > 0 && pointerX < images[7].getWidth() && pointerY > getHeight() - images[7].getHeight() && pointerY < getHeight()) {
					altMode = true;
				}
			}
			if (level == 37) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 38) {
				// Any tap anywhere finishes level 38 once all three offsets are in range
				// (exclusive): [0] 40..105, [1] -76..-43, [2] -67..-43. The tap's position is not
				// checked.
				if (offsets[0] > 40 && offsets[0] < 105 && offsets[1] > -76 && offsets[1] < -43 && offsets[2] > -67 && offsets[2] < -43) {
					done = true;
				}
			}
			if (level == 39) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 40) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 41) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 42) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 43) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 44) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 45) {
				// The action button answers only once inputIndex reaches images[92]'s height / 3 +
				// 20; with a 90 px image that is 50. handleKeypadTouch still runs on every tap.
				if (inputIndex >= images[92].getHeight() / 3 + 20 && pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
				// The side target at w - 30 works only while offsets[0] lies in 40..200 or
				// -140..-23 (exclusive).
				if ((offsets[0] > 40 && offsets[0] < 200 || offsets[0] > -140 && offsets[0] < -23) && pointerX > getWidth() - 30 && pointerX < getWidth() - 30 + Images.randomFrames[33].getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.randomFrames[33].getHeight()) {
					active = true;
				}
			}
			if (level == 46) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 47) {
				// The door tap shows the board.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2) {
					active = true;
				}
				// Unlike level 7, this whole-screen trigger does not need active. It fires once
				// panelY is within 40 px of images[129]'s height.
				if (panelY >= images[129].getHeight() - 40) {
					if (pointerX > 0 && pointerX < getWidth() && pointerY > 0 && pointerY < getHeight()) {
						isShooting = true;
					}
				}
				// Same swipe reading as level 7, with a 30 px band. The player (4) pushes a box
				// (3) when the cell beyond is floor (0 or 1) with no box on it. Otherwise it steps
				// onto a floor cell that has no box. Terrain 2 blocks both.
				if (active && pointerX > 0 && pointerX < getWidth() && pointerY > 0 && pointerY < getHeight()) {
					if (pointerX > touchX - 30 && pointerX < touchX + 30 && pointerY < touchY && pointerY > 0) {
						if (grid[cellRow - 1][cellColumn] != 2 && (grid[cellRow - 2][cellColumn] == 0 || grid[cellRow - 2][cellColumn] == 1) && collisionGrid[cellRow - 1][cellColumn] == 3 && collisionGrid[cellRow - 2][cellColumn] != 3) {
							collisionGrid[cellRow - 1][cellColumn] = 4;
							collisionGrid[cellRow - 2][cellColumn] = 3;
							collisionGrid[cellRow][cellColumn] = -1;
							cellRow--;
						} else if ((grid[cellRow - 1][cellColumn] == 0 || grid[cellRow - 1][cellColumn] == 1) && collisionGrid[cellRow - 1][cellColumn] == -1 && grid[cellRow - 1][cellColumn] != 2) {
							collisionGrid[cellRow - 1][cellColumn] = 4;
							collisionGrid[cellRow][cellColumn] = -1;
							cellRow--;
						}
					} else if (pointerX > touchX - 30 && pointerX < touchX + 30 && pointerY > touchY && pointerY < getHeight()) {
						if (grid[cellRow + 1][cellColumn] != 2 && (grid[cellRow + 2][cellColumn] == 0 || grid[cellRow + 2][cellColumn] == 1) && collisionGrid[cellRow + 1][cellColumn] == 3 && collisionGrid[cellRow + 2][cellColumn] != 3) {
							collisionGrid[cellRow + 1][cellColumn] = 4;
							collisionGrid[cellRow + 2][cellColumn] = 3;
							collisionGrid[cellRow][cellColumn] = -1;
							cellRow++;
						} else if ((grid[cellRow + 1][cellColumn] == 0 || grid[cellRow + 1][cellColumn] == 1) && collisionGrid[cellRow + 1][cellColumn] == -1 && grid[cellRow + 1][cellColumn] != 2) {
							collisionGrid[cellRow + 1][cellColumn] = 4;
							collisionGrid[cellRow][cellColumn] = -1;
							cellRow++;
						}
					} else if (pointerX < touchX && pointerX > 0 && pointerY > touchY - 30 && pointerY < touchY + 30) {
						if (grid[cellRow][cellColumn - 1] != 2 && (grid[cellRow][cellColumn - 2] == 0 || grid[cellRow][cellColumn - 2] == 1) && collisionGrid[cellRow][cellColumn - 1] == 3 && collisionGrid[cellRow][cellColumn - 2] != 3) {
							collisionGrid[cellRow][cellColumn - 1] = 4;
							collisionGrid[cellRow][cellColumn - 2] = 3;
							collisionGrid[cellRow][cellColumn] = -1;
							cellColumn--;
						} else if ((grid[cellRow][cellColumn - 1] == 0 || grid[cellRow][cellColumn - 1] == 1) && collisionGrid[cellRow][cellColumn - 1] == -1 && grid[cellRow][cellColumn - 1] != 2) {
							collisionGrid[cellRow][cellColumn - 1] = 4;
							collisionGrid[cellRow][cellColumn] = -1;
							cellColumn--;
						}
					} else if (pointerX > touchX && pointerX < getWidth() && pointerY > touchY - 30 && pointerY < touchY + 30) {
						if (grid[cellRow][cellColumn + 1] != 2 && (grid[cellRow][cellColumn + 2] == 0 || grid[cellRow][cellColumn + 2] == 1) && collisionGrid[cellRow][cellColumn + 1] == 3 && collisionGrid[cellRow][cellColumn + 2] != 3) {
							collisionGrid[cellRow][cellColumn + 1] = 4;
							collisionGrid[cellRow][cellColumn + 2] = 3;
							collisionGrid[cellRow][cellColumn] = -1;
							cellColumn++;
						} else if ((grid[cellRow][cellColumn + 1] == 0 || grid[cellRow][cellColumn + 1] == 1) && collisionGrid[cellRow][cellColumn + 1] == -1 && grid[cellRow][cellColumn + 1] != 2) {
							collisionGrid[cellRow][cellColumn + 1] = 4;
							collisionGrid[cellRow][cellColumn] = -1;
							cellColumn++;
						}
					}
				}
			}
			if (level == 48) {
				// Level 48: three buttons record 1, 2 and 3. Each press wraps on its own, so the
				// index stays in 0..10 and enteredDigits needs eleven entries.
				if (pointerX > 2 && pointerX < 2 + images[28].getWidth() && pointerY > getHeight() / 3 + 15 && pointerY < getHeight() / 3 + 15 + images[28].getHeight()) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
					if (inputIndex > 10) {
						inputIndex = 0;
					}
				}
				if (pointerX > getWidth() - images[28].getWidth() - 2 && pointerX < getWidth() - 2 && pointerY > getHeight() / 3 + 15 && pointerY < getHeight() / 3 + 15 + images[28].getHeight()) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
					if (inputIndex > 10) {
						inputIndex = 0;
					}
				}
				if (pointerX > getWidth() / 2 - 5 && pointerX < getWidth() / 2 - 5 + images[28].getWidth() && pointerY > 53 && pointerY < 53 + images[28].getWidth()) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
					if (inputIndex > 10) {
						inputIndex = 0;
					}
				}
			}
			if (level == 49) {
				// A tap on a wheel sets its flag. Paint then advances the digit and clears the
				// flag.
				if (pointerX > 7 && pointerX < 18 + images[74].getWidth() && pointerY > getHeight() / 3 + 40 && pointerY < getHeight() / 3 + images[74].getHeight() + 40) {
					cellSelected[0] = true;
				}
				if (pointerX > 7 && pointerX < 18 + images[74].getWidth() && pointerY > getHeight() / 2 + 52 && pointerY < getHeight() / 2 + 52 + images[74].getHeight()) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() - images[74].getWidth() - 27 && pointerX < getWidth() - 16 && pointerY > getHeight() / 2 - 5 && pointerY < getHeight() / 2 - 5 + images[74].getHeight()) {
					cellSelected[2] = true;
				}
			}
			if (level == 50) {
				// Column hit boxes follow counts as in level 26, starting from x = width / 4 - 10.
				if (pointerX > getWidth() / 4 - 10 && pointerX < getWidth() / 4 - 10 + images[96].getWidth() && pointerY > counts[0] && pointerY < images[96].getHeight() + counts[0]) {
					cellSelected[0] = true;
				}
				if (pointerX > getWidth() / 4 - 10 + images[96].getWidth() && pointerX < getWidth() / 4 - 10 + 2 * images[96].getWidth() && pointerY > counts[1] && pointerY < images[96].getHeight() + counts[1]) {
					cellSelected[1] = true;
				}
				if (pointerX > getWidth() / 4 - 10 + 2 * images[96].getWidth() && pointerX < getWidth() / 4 - 10 + 3 * images[96].getWidth() && pointerY > counts[2] && pointerY < images[96].getHeight() + counts[2]) {
					cellSelected[2] = true;
				}
				if (pointerX > getWidth() / 4 - 10 + 3 * images[96].getWidth() && pointerX < getWidth() / 4 - 10 + 4 * images[96].getWidth() && pointerY > counts[3] && pointerY < images[96].getHeight() + counts[3]) {
					cellSelected[3] = true;
				}
			}
			if (level == 51) {
				// pieces move between the left board (grid) and the right board (collisionGrid)
				if (pointerX > 0 && pointerX < 72 && pointerY > boardY - 20 && pointerY < boardY - 20 + 72) {
					// Left board: 3 × 3 cells of 24 px from x 0, starting at boardY - 20. With
					// count 10, a tap here moves the right board's selected piece into an empty
					// left cell. Otherwise it records the cell and sets count 5.
					cellRow = (touchY - (boardY - 20)) / 24;
					cellColumn = touchX / 24;
					if (count == 10 && collisionGrid[selRow][selCol] != -1 && grid[cellRow][cellColumn] == -1) {
						grid[cellRow][cellColumn] = collisionGrid[selRow][selCol];
						collisionGrid[selRow][selCol] = -1;
					} else {
						count = 5;
					}
				}
				// Right board: 24 px cells from x 168. With count 5, the recorded left piece moves
				// into an empty right cell; otherwise count becomes 10 and this cell is kept. So
				// tapping a left piece and then an empty right cell moves it across.
				if (pointerX > 168 && pointerX < 240 && pointerY > boardY - 20 && pointerY < boardY - 20 + 72) {
					selRow = (touchY - (boardY - 20)) / 24;
					selCol = (touchX - 168) / 24;
					if (count == 5 && grid[cellRow][cellColumn] != -1 && collisionGrid[selRow][selCol] == -1) {
						collisionGrid[selRow][selCol] = grid[cellRow][cellColumn];
						grid[cellRow][cellColumn] = -1;
					} else {
						count = 10;
					}
				}
			}
			if (level == 52) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 53) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 54) {
				if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > getHeight() / 6 + 20 && pointerY < getHeight() / 6 + 20 + images[136].getHeight() / 3) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
					// Wrapping on reaching 6 keeps entries at 0..5, so enteredDigits needs six.
					if (inputIndex > 5) {
						inputIndex = 0;
					}
				}
				if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > getHeight() / 6 + 20 + images[136].getHeight() / 3 && pointerY < getHeight() / 6 + 20 + 2 * images[136].getHeight() / 3) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
					if (inputIndex > 5) {
						inputIndex = 0;
					}
				}
				if (pointerX > 0 && pointerX < images[136].getWidth() && pointerY > getHeight() / 6 + 20 + 2 * images[136].getHeight() / 3 && pointerY < getHeight() / 6 + 20 + 3 * images[136].getHeight() / 3) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
					if (inputIndex > 5) {
						inputIndex = 0;
					}
				}
			}
			if (level == 55) {
				// memory grid: odd taps fill the first value, even taps the second
				if (active && pointerX > getWidth() / 2 - 90 && pointerX < getWidth() / 2 + 90 && pointerY > getHeight() / 2 - 90 && pointerY < getHeight() / 2 + 90) {
					// Cells are 45 px on a 180 px square centred on screen, and the press point
					// picks the cell. For example, 50 px right of and 100 px below the square's
					// corner is row 2, column 1.
					cellRow = (touchY - (getHeight() / 2 - 90)) / 45;
					cellColumn = (touchX - (getWidth() / 2 - 90)) / 45;
					// The loop only matches the one tapped cell. Cells already opened are skipped,
					// so tapping them again neither counts nor changes answer.
					for (int row = 0; row < 4; row++) {
						for (int column = 0; column < 4; column++) {
							if (cellRow == row && cellColumn == column && !buttonHeld[(cellRow << 2) + cellColumn]) {
								count++;
								buttonHeld[(cellRow << 2) + cellColumn] = true;
								justOpened[(cellRow << 2) + cellColumn] = true;
								// Each cell has a fixed value, and the sixteen form eight pairs:
								// cells 0 and 7 hold 5, 1 and 9 hold 0, 2 and 10 hold 7, 3 and 14
								// hold 1, 4 and 11 hold 2, 5 and 13 hold 6, 6 and 12 hold 4, 8 and
								// 15 hold 9. An odd count stores the value in answer[0], an even
								// count in answer[1].
								if (buttonHeld[0] && justOpened[0]) {
									if (count % 2 == 1) {
										answer[0] = 5;
									} else if (count % 2 == 0) {
										answer[1] = 5;
									}
								}
								if (buttonHeld[1] && justOpened[1]) {
									if (count % 2 == 1) {
										answer[0] = 0;
									} else if (count % 2 == 0) {
										answer[1] = 0;
									}
								}
								if (buttonHeld[2] && justOpened[2]) {
									if (count % 2 == 1) {
										answer[0] = 7;
									} else if (count % 2 == 0) {
										answer[1] = 7;
									}
								}
								if (buttonHeld[3] && justOpened[3]) {
									if (count % 2 == 1) {
										answer[0] = 1;
									} else if (count % 2 == 0) {
										answer[1] = 1;
									}
								}
								if (buttonHeld[4] && justOpened[4]) {
									if (count % 2 == 1) {
										answer[0] = 2;
									} else if (count % 2 == 0) {
										answer[1] = 2;
									}
								}
								if (buttonHeld[5] && justOpened[5]) {
									if (count % 2 == 1) {
										answer[0] = 6;
									} else if (count % 2 == 0) {
										answer[1] = 6;
									}
								}
								if (buttonHeld[6] && justOpened[6]) {
									if (count % 2 == 1) {
										answer[0] = 4;
									} else if (count % 2 == 0) {
										answer[1] = 4;
									}
								}
								if (buttonHeld[7] && justOpened[7]) {
									if (count % 2 == 1) {
										answer[0] = 5;
									} else if (count % 2 == 0) {
										answer[1] = 5;
									}
								}
								if (buttonHeld[8] && justOpened[8]) {
									if (count % 2 == 1) {
										answer[0] = 9;
									} else if (count % 2 == 0) {
										answer[1] = 9;
									}
								}
								if (buttonHeld[9] && justOpened[9]) {
									if (count % 2 == 1) {
										answer[0] = 0;
									} else if (count % 2 == 0) {
										answer[1] = 0;
									}
								}
								if (buttonHeld[10] && justOpened[10]) {
									if (count % 2 == 1) {
										answer[0] = 7;
									} else if (count % 2 == 0) {
										answer[1] = 7;
									}
								}
								if (buttonHeld[11] && justOpened[11]) {
									if (count % 2 == 1) {
										answer[0] = 2;
									} else if (count % 2 == 0) {
										answer[1] = 2;
									}
								}
								if (buttonHeld[12] && justOpened[12]) {
									if (count % 2 == 1) {
										answer[0] = 4;
									} else if (count % 2 == 0) {
										answer[1] = 4;
									}
								}
								if (buttonHeld[13] && justOpened[13]) {
									if (count % 2 == 1) {
										answer[0] = 6;
									} else if (count % 2 == 0) {
										answer[1] = 6;
									}
								}
								if (buttonHeld[14] && justOpened[14]) {
									if (count % 2 == 1) {
										answer[0] = 1;
									} else if (count % 2 == 0) {
										answer[1] = 1;
									}
								}
								if (buttonHeld[15] && justOpened[15]) {
									if (count % 2 == 1) {
										answer[0] = 9;
									} else if (count % 2 == 0) {
										answer[1] = 9;
									}
								}
								justOpened[(cellRow << 2) + cellColumn] = false;
								if (count % 2 == 1) {
									selRow = (cellRow << 2) + cellColumn;
								} else if (count % 2 == 0) {
									selCol = (cellRow << 2) + cellColumn;
								}
							}
						}
					}
				}
				// The door tap shows the grid.
				if (pointerX > getWidth() / 2 - Images.doorFrames[0].getWidth() / 2 && pointerX < getWidth() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY < getHeight() / 2 + Images.doorFrames[0].getWidth() / 2 && pointerY > getHeight() / 2 - Images.doorFrames[0].getWidth() / 2) {
					active = true;
				}
			}
			if (level == 56) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 57) {
				// Any tap finishes level 57 once offsets[0] and [2] exceed 100 and [1] is below
				// -100. For example, 120, -130, 110 passes.
				if (offsets[0] > 100 && offsets[2] > 100 && offsets[1] < -100) {
					done = true;
				}
			}
			if (level == 58) {
				if (pointerX > getWidth() / 6 && pointerX < getWidth() / 6 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 59) {
				// rightColumnX is added to the left column's x to reach the right column, the same
				// spacing paint uses.
				int rightColumnX = getWidth() - getWidth() / 6 - Images.randomFrames[35].getWidth();
				if (pointerX > getWidth() / 12 && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight()) {
					enteredDigits[inputIndex] = 8;
					inputIndex++;
				}
				if (pointerX > getWidth() / 12 && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + getWidth() / 5 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight() + getWidth() / 5) {
					enteredDigits[inputIndex] = 5;
					inputIndex++;
				}
				if (pointerX > getWidth() / 12 && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 2 * getWidth() / 5 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight() + 2 * getWidth() / 5) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > getWidth() / 12 + rightColumnX && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() + rightColumnX && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight()) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() / 12 + rightColumnX && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() + rightColumnX && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + getWidth() / 5 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight() + getWidth() / 5) {
					enteredDigits[inputIndex] = 4;
					inputIndex++;
				}
				if (pointerX > getWidth() / 12 + rightColumnX && pointerX < getWidth() / 12 + Images.randomFrames[35].getWidth() + rightColumnX && pointerY > getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + 2 * getWidth() / 5 && pointerY < getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + Images.randomFrames[35].getHeight() + 2 * getWidth() / 5) {
					enteredDigits[inputIndex] = 0;
					inputIndex++;
				}
				if (inputIndex > 5) {
					inputIndex = 0;
				}
			}
			if (level == 60) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 61) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 62) {
				if (pointerX > 5 && pointerX < 5 + 2 * Images.randomFrames[35].getWidth() && pointerY > getHeight() / 4 + 15 && pointerY < getHeight() / 4 + 15 + 4 * Images.randomFrames[35].getHeight()) {
					// Left board: 30 px cells from x 5, starting at h/4 + 15, picked by the press
					// point.
					cellRow = (touchY - (getHeight() / 4 + 15)) / 30;
					cellColumn = (touchX - 5) / 30;
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellRow == selRow + 1 || cellRow == selRow - 1) {
							if (cellColumn == selCol) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					if (count == 10 && grid[cellRow][cellColumn] == -1) {
						if (cellColumn == selCol + 1 || cellColumn == selCol - 1) {
							if (cellRow == selRow) {
								grid[cellRow][cellColumn] = grid[selRow][selCol];
								grid[selRow][selCol] = -1;
							}
						}
					}
					// Only code 18 can be selected. A tap on anything else sets count 5.
					if (grid[cellRow][cellColumn] == 18) {
						count = 10;
						selRow = cellRow;
						selCol = cellColumn;
					} else {
						count = 5;
					}
				}
				if (pointerX > getWidth() - 5 - 2 * Images.randomFrames[35].getWidth() && pointerX < getWidth() - 5 && pointerY > getHeight() / 4 + 15 && pointerY < getHeight() / 4 + 15 + 4 * Images.randomFrames[35].getHeight()) {
					rightRow = (touchY - (getHeight() / 4 + 15)) / 30;
					// The right board's column is measured from x 175.
					rightColumn = (touchX - 175) / 30;
					// count is shared by both boards, while each board keeps its own selected
					// cell.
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
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 64) {
				// Top-left records 1, lower-left 3, top-right 2 and lower-right 4.
				if (pointerX > 5 && pointerX < 5 + images[74].getWidth() && pointerY > getHeight() / 5 && pointerY < getHeight() / 5 + images[74].getHeight()) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > 5 && pointerX < 5 + images[74].getWidth() && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + images[74].getHeight()) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				if (pointerX > getWidth() - 5 - images[74].getWidth() && pointerX < getWidth() - 5 && pointerY > getHeight() / 5 && pointerY < getHeight() / 5 + images[74].getHeight()) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() - 5 - images[74].getWidth() && pointerX < getWidth() - 5 && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + images[74].getHeight()) {
					enteredDigits[inputIndex] = 4;
					inputIndex++;
				}
				// At most one button matches per tap, so inputIndex reaches 5 at most before
				// wrapping to 0. enteredDigits needs five entries.
				if (inputIndex > 4) {
					inputIndex = 0;
				}
			}
			if (level == 65) {
				// Lower-left records 1, top-centre 2, lower-right 3, upper-left 4 and upper-right
				// 5. inputIndex wraps to 0 after six entries.
				if (pointerX > 5 && pointerX < 5 + images[132].getWidth() && pointerY > getHeight() / 2 + 10 && pointerY < getHeight() / 2 + images[132].getHeight() + 10) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > 100 && pointerX < 100 + images[132].getWidth() && pointerY > getHeight() / 6 - 10 && pointerY < getHeight() / 6 + images[132].getHeight() - 10) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() - 5 - images[132].getWidth() && pointerX < getWidth() - 5 && pointerY > getHeight() / 2 + 10 && pointerY < getHeight() / 2 + images[132].getHeight() + 10) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				if (pointerX > 5 && pointerX < 5 + images[132].getWidth() && pointerY > getHeight() / 5 + 20 && pointerY < getHeight() / 5 + images[132].getHeight() + 20) {
					enteredDigits[inputIndex] = 4;
					inputIndex++;
				}
				if (pointerX > getWidth() - 5 - images[132].getWidth() && pointerX < getWidth() - 5 && pointerY > getHeight() / 5 + 20 && pointerY < getHeight() / 5 + images[132].getHeight() + 20) {
					enteredDigits[inputIndex] = 5;
					inputIndex++;
				}
				if (inputIndex > 5) {
					inputIndex = 0;
				}
			}
			if (level == 66) {
				if (pointerX > getWidth() / 5 + 2 && pointerX < getWidth() / 5 + 2 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 67) {
				// The three top buttons record 1, 2 and 3, from the left.
				if (pointerX > getWidth() / 4 && pointerX < getWidth() / 4 + images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > getWidth() / 4 + images[123].getWidth() && pointerX < getWidth() / 4 + 2 * images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() / 4 + 2 * images[123].getWidth() && pointerX < getWidth() / 4 + 3 * images[123].getWidth() && pointerY > 0 && pointerY < images[123].getHeight()) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				// Wrapping on reaching 10 keeps entries at 0..9, so enteredDigits needs ten.
				if (inputIndex > 9) {
					inputIndex = 0;
				}
			}
			if (level == 68) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 69) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 70) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 71) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 72) {
				for (int row = 0; row < 3; row++) {
					for (int column = 0; column < 3; column++) {
						// The 3 × 3 cells are each the size of images[18] and centred on screen. A
						// tap on row r, column c sets cellSelected[c + 3r], which paint turns into
						// one digit step.
						if (pointerX > getWidth() / 2 - 3 * images[18].getWidth() / 2 + column * images[18].getWidth() && pointerX < getWidth() / 2 - 3 * images[18].getWidth() / 2 + (column + 1) * images[18].getWidth() && pointerY > getHeight() / 2 - 3 * images[18].getHeight() / 2 + row * images[18].getHeight() && pointerY < getHeight() / 2 - 3 * images[18].getHeight() / 2 + (row + 1) * images[18].getHeight()) {
							cellSelected[column + row * 3] = true;
						}
					}
				}
			}
			if (level == 73) {
				// Level 73: Images.randomFrames[56] centred and cut into a 3 × 3 grid of thirds. Cells
				// record 1 to 9 row by row. This block never wraps inputIndex, so enteredDigits
				// must hold every tap.
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 3 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 4;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 5;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 3 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 6;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 3 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 7;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 3 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 8;
					inputIndex++;
				}
				if (pointerX > getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 2 * Images.randomFrames[56].getWidth() / 3 && pointerX < getWidth() / 2 - Images.randomFrames[56].getWidth() / 2 + 3 * Images.randomFrames[56].getWidth() / 3 && pointerY > getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 2 * Images.randomFrames[56].getHeight() / 3 && pointerY < getHeight() / 2 - Images.randomFrames[56].getHeight() / 2 + 3 * Images.randomFrames[56].getHeight() / 3) {
					enteredDigits[inputIndex] = 9;
					inputIndex++;
				}
			}
			if (level == 74) {
				// Two buttons 20 px wide at x w-50 to w-30. The upper one lowers extraRows toward
				// the goal, the lower one raises it. Both redraw frameImages[1] from images[20]
				// with the new extraRows.
				if (pointerX > getWidth() - 50 && pointerX < getWidth() - 30 && pointerY > getHeight() / 3 && pointerY < getHeight() / 3 + images[106].getHeight()) {
					if (extraRows > 4) {
						// Math.abs keeps the result non-negative. For example, from 10 one press
						// gives 4, which finishes the level.
						extraRows = Math.abs(extraRows - 6);
					}
					// Checked after the step, so any up press that leaves extraRows at 4 or below
					// finishes the level, including when it was already there.
					if (extraRows <= 4) {
						done = true;
					}
					// The strip is rebuilt from images[20] with the new extraRows.
					frameImages[1] = Images.resizeStrip(images[20], 40, extraRows);
				}
				if (pointerX > getWidth() - 50 && pointerX < getWidth() - 30 && pointerY > getHeight() / 3 + images[106].getHeight() + 5 && pointerY < getHeight() / 3 + 2 * images[106].getHeight() + 5) {
					// Adds 6 only while extraRows is below 136, so the highest value reachable is
					// 141 (from 135).
					if (extraRows < 136) {
						extraRows = Math.abs(extraRows + 6);
					}
					frameImages[1] = Images.resizeStrip(images[20], 40, extraRows);
				}
			}
			if (level == 75) {
				if (pointerX > 15 && pointerX < 15 + Images.keypadImage.getWidth() && pointerY > getHeight() / 3 + 20 && pointerY < getHeight() / 3 + 20 + Images.keypadImage.getHeight()) {
					toggleKeypad();
				}
				confirmHit = false;
				handleKeypadTouch();
			}
			if (level == 76) {
				// Top-centre records 1, left 2 and right 3.
				if (pointerX > getWidth() / 2 - images[134].getWidth() / 2 && pointerX < getWidth() / 2 + images[134].getWidth() / 2 && pointerY > getHeight() / 6 - 10 && pointerY < getHeight() / 6 - 10 + images[134].getHeight()) {
					enteredDigits[inputIndex] = 1;
					inputIndex++;
				}
				if (pointerX > 2 && pointerX < 2 + images[134].getWidth() && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + images[134].getHeight()) {
					enteredDigits[inputIndex] = 2;
					inputIndex++;
				}
				if (pointerX > getWidth() - images[134].getWidth() - 2 && pointerX < getWidth() - 2 && pointerY > getHeight() / 2 && pointerY < getHeight() / 2 + images[134].getHeight()) {
					enteredDigits[inputIndex] = 3;
					inputIndex++;
				}
				// Level 76: the fourth button answers only after six entries (inputIndex above 5)
				// and records 4. Nothing here wraps inputIndex, so enteredDigits must hold every
				// entry.
				if (inputIndex > 5) {
					if (pointerX > getWidth() / 2 - images[18].getWidth() / 2 && pointerX < getWidth() / 2 + images[18].getWidth() / 2 && pointerY > getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 10 && pointerY < getHeight() - 5 * Images.inventoryImage.getHeight() / 2 - 10 + images[18].getHeight()) {
						enteredDigits[inputIndex] = 4;
						inputIndex++;
					}
				}
			}
		}
		// GameCanvas3 handles the release last, after this class has updated its own state.
		touchHandler.pointerReleased(pointerX, pointerY);
	}

	/**
	 * Marks the mode unsupported only when the width is not 240 and, at the same time, the height
	 * is not 400. So 240 × 320 and 360 × 400 stay supported, while 320 × 240 does not.
	 */
	protected final void sizeChanged(int w, int h) {
		if (w != 240 && h != 400) {
			unsupportedMode = true;
		} else {
			unsupportedMode = false;
		}
	}
	/**
	 * Sets one of two states from keypadX: keypadSlidingIn when it equals the canvas width exactly
	 * (the panel is shut), otherwise keypadSlidingOut once the whole panel is on screen, and only
	 * while play is still running.
	 */
	public final void toggleKeypad(){
		// keypadX equals the width only while the panel is fully off screen. A tap while the panel
		// is still sliding therefore matches neither branch and does nothing.
		if(keypadX==getWidth()){
			keypadSlidingIn=true;
		}else{
			if(!isGameOver && !done){
				if(keypadX<=getWidth()-Images.randomFrames[32].getWidth()){
					keypadEnabled=false;
					keypadSlidingOut=true;
				}
			}
		}
	}

	/**
	 * Tests the press point in touchX/touchY against fixed pixel boxes. The confirm key checks the
	 * entered code for the current level. A digit key stores its digit at count and wraps count at
	 * the level's code length. The confirm box is tested whether or not the panel is open.
	 */
	public final void handleKeypadTouch(){
		// confirm button: compare the entered digits with the level's code
		if(touchX>163 && touchX<229 && touchY>245 && touchY<278){
			// Setting confirmHit here keeps this same touch from also being read as a keypad digit
			// below.
			confirmHit=true;
			// Two-digit codes.
			if(level==9||level==32||level==75||level==83 ||level==85){
				if(enteredDigits[0]==answer[0] && enteredDigits[1]==answer[1]){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					// A wrong code restarts entry at position 0 and empties the star row. The
					// digits already stored stay until they are overwritten.
					count=0;
					starCount=0;
				}
			}else if(level==22 ||level==86 ||level==94){
				// One-digit codes.
				if(enteredDigits[0]==answer[0]){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					count=0;
					starCount=0;
				}
			}else if(level==24 ||level==63 ||level==69||level==71 ||level==88){
				// Three-digit codes.
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&& enteredDigits[2]==answer[2]){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					count=0;
					starCount=0;
				}
			}else if(level==26){				
			}else if(level==52){
				// Seven-digit code for level 52. Level 26, just above, has an empty branch, so its
				// confirm press only sets confirmHit.
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&& enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&& enteredDigits[4]==answer[4]&& enteredDigits[5]==answer[5]&&enteredDigits[6]==answer[6]){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					count=0;
					starCount=0;
				}
			}else if(level==53 || level==58 || level==66 ||level==68){
				// Five-digit codes.
				if(enteredDigits[0]==answer[0]&& enteredDigits[1]==answer[1] && enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&&enteredDigits[4]==answer[4] ){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					count=0;
					starCount=0;
				}
			}else if(level==84 || level==97){
				// Six-digit codes.
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&&enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&& enteredDigits[4]==answer[4] && enteredDigits[5]==answer[5] ){
					codeMatched=true;
					done=true;
					starCount=0;
				}
				else{
					count=0;
					starCount=0;
				}
			}else{
				// Every other keypad level uses four digits. On level 6 a match does not set done,
				// so the level's item steps still have to be done.
				if(enteredDigits[0]==answer[0]&& enteredDigits[1]==answer[1] && enteredDigits[2]==answer[2]&& enteredDigits[3]==answer[3]){
					codeMatched=true;
					codeWrong=false;
					starCount=0;
					if(level!=6){
						done=true;
					}
					System.out.println("Code Matched");
				}
				else{
					count=0;
					starCount=0;
					codeWrong=true;
					codeMatched=false;
					System.out.println("Code not matching, Please try again");
				}
			}
			System.out.println("*** Number Entered ***");
		}
		// Digits are taken only while the panel is open and play is still running.
		if(!confirmHit && keypadEnabled && !isGameOver && !done){
			// keypad of 33x33 cells, rows 7-8-9 / 4-5-6 / 1-2-3 / 0
			if(touchX>130 && touchX<229 && touchY>146 && touchY<278){
				// Columns start at x 130, 163 and 196, and rows at y 146, 179, 212 and 245. For
				// example, a press at (170, 200) falls in the middle column and second row, and
				// enters 5.
				if(touchX>130 && touchX<163 && touchY>146 && touchY<179){
					choice = 7;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else if(touchX>163 && touchX<196 && touchY>146 && touchY<179){
					choice=8;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else if(touchX>196 && touchX<229 && touchY>146 && touchY<179){
					choice=9;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}


				else if(touchX>130 && touchX<163 && touchY>179 && touchY<212){
					choice=4;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}				
				else if(touchX>163 && touchX<196 && touchY>179 && touchY<212){
					choice=5;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else if(touchX>196 && touchX<229 && touchY>179 && touchY<212){
					choice=6;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}



				else if(touchX>130 && touchX<163 && touchY>212 && touchY<245){
					choice=1;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else if(touchX>163 && touchX<196 && touchY>212 && touchY<245){
					choice=2;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else if(touchX>196 && touchX<229 && touchY>212 && touchY<245){
					choice=3;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}


				else if(touchX>130 && touchX<163 && touchY>245 && touchY<278){
					choice=0;
					starCount++;

					if (starCount > 7)
					starCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+starCount);
				}
				else return;

				// A touch inside the pad that hits no cell (a border) stores nothing.
				// count is the write position. It wraps to 0 at the level's code length, so
				// enteredDigits needs at least 7 slots.
				enteredDigits[count]=choice;
				System.out.println("Number ["+count+"] :"+choice);
				if(level==9||level==32||level==75||level==83||level==85){
					count++;
					if(count==2){
						count=0;
					}
				}else if(level==22||level==86||level==94){
					count++;
					if(count==1){
						count=0;
					}
				}else if(level==24||level==63||level==69|| level==71||level==88){
					count++;
					if(count==3){
						count=0;
					}
				}else if(level==52){
					count++;
					if(count==7){
						count=0;
					}
				}else if(level==53||level==58||level==66||level==68){
					count++;
					if(count==5){
						count=0;
					}
				}else if(level==84||level==97){
					count++;
					if(count==6){
						count=0;
					}
				}else {
					count++;
					if(count==4){
						count=0;
					}
				}
			}
		}
	}

	/**
	 * The output is a square with side 2*radius+1, where radius is the distance from the pivot to
	 * the farthest corner. Pivot (10,10) of a 21x21 image gives radius 14.14 and side 29.
	 */
	public static Image rotateImage(Image image, int pivotX, int pivotY, double degree, boolean mirror) {
		int width=image.getWidth();
		int height=image.getHeight();
		int[] rawInput=new int[width*height];
		// Reads the ARGB pixels into rawInput, row by row.
		image.getRGB(rawInput, 0, width, 0, 0, width, height);
		int[] rawOutput;
		int rawOutputWidth;

		// cx and cy first hold the larger distance from the pivot to either edge, which gives the
		// radius of the circle the rotated image must fit inside.
		int cx = Math.max(pivotX, width - 1 - pivotX);
		int cy = Math.max(pivotY, height - 1 - pivotY);
		double radius = Math.sqrt((cx*cx)+(cy*cy));
		rawOutputWidth = (int)((radius*2.0)+1.0);
		// Output pixels that are never written stay 0, which is fully transparent with alpha
		// processing on.
		rawOutput=new int[rawOutputWidth*rawOutputWidth];
		double angle = degree*Math.PI/180;
		float sAngle= (float) Math.sin(angle);
		float cAngle= (float) Math.cos(angle);
		for (int x=0; x<width; x++) {
			for (int y=0; y<height; y++) {
				// Forward mapping: each source pixel is rotated about the pivot and shifted by
				// radius into the output. mirror flips the sign of the sine terms, which turns the
				// rotation the other way. At 90° without mirror, cx = radius + (y - pivotY) and cy
				// = radius - (x - pivotX).
				if(!mirror) {
					cx=(int) (radius + ((x-pivotX)*cAngle) + ((y-pivotY)*sAngle));
					cy=(int) (radius + ((y-pivotY)*cAngle) - ((x-pivotX)*sAngle));
				}else{
					cx=(int) (radius + ((x-pivotX)*cAngle) - ((y-pivotY)*sAngle));
					cy=(int) (radius + ((y-pivotY)*cAngle) + ((x-pivotX)*sAngle));
				}
				// each source pixel is written twice to close gaps left by the rotation
				rawOutput[(rawOutputWidth*cy)+cx]=rawInput[(y*width)+x];
				rawOutput[(rawOutputWidth*cy)+cx+1]=rawInput[(y*width)+x];
			}
		}
		// true keeps the alpha channel of the rotated pixels.
		return Image.createRGBImage(rawOutput, rawOutputWidth, rawOutputWidth, true);
	}
	/**
	 * Draws the level-complete dialog over the current frame: the dimming image, the alert image,
	 * three text lines, the title and three buttons. startY centres a block six bold lines high;
	 * for example, 400 px high with 16 px lines gives 200 - 48 = 152.
	 */
	private void drawLevelCompleteScreen(Graphics g, String title, String line1, String line2, String line3 ){

		int totalHeight=GameText.fontBold.getHeight() * 6;
		int startY = (getHeight() / 2) - (totalHeight / 2);
		g.setColor(0xFFFFFF);
		g.drawImage(Images.transImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(Images.levelAlertImage, getWidth() / 2, (getHeight()/2)-30, Graphics.HCENTER | Graphics.VCENTER);
		g.setFont(GameText.fontPlain);
		g.setColor(255, 255, 255);
		g.drawString(line3, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line3) / 2), startY + (2 * GameText.fontBold.getHeight()), Graphics.TOP|Graphics.LEFT);
		g.drawString(line2, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line2) / 2), startY + GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);
		g.drawString(line1, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line1) / 2), startY + 30, Graphics.TOP|Graphics.LEFT);
		g.setFont( GameText.fontBoldAlt );

		g.drawString(title, (getWidth() / 2) - (GameText.fontBoldAlt.stringWidth(title) / 2), (startY + 30) - GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);
				
		// Buttons at x = 20 + i × (width + 25), one button height below the centre, the same boxes
		// pointerReleased tests.
		for (int i = 0; i < 3; i++)
		{
			g.drawImage(Images.levelCompleteFrames[i],20 + i * Images.levelCompleteFrames[0].getWidth()+(25*i),(getHeight() / 2) + Images.levelCompleteFrames[0].getHeight(), Graphics.TOP|Graphics.LEFT);		
		}
		g.setColor(0xFF0000);
		g.setColor(0xFFFFFF);
	}


	/**
	 * Same layout as drawLevelCompleteScreen, but with two buttons 100 px apart and 15 px higher.
	 * A runtime error is caught here, so the caller's frame carries on.
	 */
	private void drawGameCompleteScreen(Graphics g, String title, String line1, String line2, String line3) {

		try
		{
			int totalHeight = GameText.fontBold.getHeight() * 6;
			int startY = (getHeight() / 2) - (totalHeight / 2);
			g.setColor(0xFFFFFF);

			g.drawImage(Images.transImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(Images.levelAlertImage, getWidth() / 2, (getHeight()/2)-30, Graphics.HCENTER | Graphics.VCENTER);

			g.setFont(GameText.fontPlain);
			g.setColor(255, 255, 255);

			g.drawString(line3, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line3) / 2), 
					startY + (2 * GameText.fontBold.getHeight()), Graphics.TOP|Graphics.LEFT);

			g.drawString(line2, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line2) / 2), 
					startY + GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);

			g.drawString(line1, (getWidth() / 2) - (GameText.fontPlain.stringWidth(line1) / 2), 
					startY + 30, Graphics.TOP|Graphics.LEFT);
			g.setFont( GameText.fontBoldAlt );

			g.drawString(title, (getWidth() / 2) - (GameText.fontBoldAlt.stringWidth(title) / 2), (startY + 30) - GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);

			for (int i = 0; i < 2; i++)
			{
				g.drawImage(Images.gameCompleteFrames[i],20 + i * Images.gameCompleteFrames[1].getWidth()+(100*i),(getHeight() / 2) + Images.gameCompleteFrames[1].getHeight() - 15, Graphics.TOP|Graphics.LEFT);
			}

			g.setColor(0xFF0000);

			g.setColor(0xFFFFFF);
		}
		catch (RuntimeException e)
		{
			System.out.println("error in alerttt......................");
			e.printStackTrace();
		}

	}

	/**
	 * Writes through game.screens.saveData. levelNumber is either the level being played or the
	 * level just unlocked.
	 */
	private void saveProgress(int levelNumber)
	{
		// Saves the unlocked levels through the menu's SaveData, with levelNumber as the stored number.
		game.screens.saveData.saveSettings(true, levelNumber, levelStates);
	}

	/**
	 * Clears every overlay flag before handing the screen back to the menu.
	 */
	private void showMenu()
	{
		levelCompleteShown = false;
		gameCompleteShown = false;
		pauseMenuShown = false;
		// Flags are cleared and a collection is requested before the main menu is shown.
		System.gc();
		levelCompleteShown = false;

		game.screens.showMenu();
	}


	/**
	 * Sets the fields for the level number stored in level. Each level has its own if block, so
	 * only the block matching level runs, and a number outside 1 to 100 changes nothing. The
	 * method only assigns values and never clears them. initGame allocates the arrays afresh just
	 * before it and clears isMoving and active just after; hasKeypad, isShooting, grid and the other
	 * fields a level does not write keep whatever they held before. Every array it writes into must be
	 * allocated to at least the sizes noted at the fields. Images.doorFrames and Images.backFrames
	 * are read at indices 0 to 4.
	 */
	private void loadLevel() {
		// Level 1 loads no numbered images. Its only target is the fixed rectangle in
		// pointerReleased.
		if (this.level == 1) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[0];
			this.actionCount = 0;
		}
		if (this.level == 2) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[4];
			// isMoving and hasKeypad are always set as a pair in this method, and always to true. initGame
			// clears isMoving right after this method, so only hasKeypad takes effect.
			this.isMoving = true;
			this.hasKeypad = true;
			// Checked by handleKeypadTouch's four-digit default branch, so entry wraps after four
			// keys.
			this.answer[0] = 0;
			this.answer[1] = 3;
			this.answer[2] = 5;
			this.answer[3] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 4;
		}
		if (this.level == 3) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// All four pieces start visible; a shot clears a piece's flag.
			this.cellSelected[0] = true;
			this.cellSelected[1] = true;
			this.cellSelected[2] = true;
			this.cellSelected[3] = true;
			// Level 3's code is also checked by the four-digit default branch.
			this.answer[0] = 1;
			this.answer[1] = 2;
			this.answer[2] = 3;
			this.answer[3] = 4;
			this.actionCount = 2;
			this.actionIds[0] = 2;
			this.actionIds[1] = 3;
		}
		if (this.level == 4) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[2];
			this.answer[0] = 2;
			this.answer[1] = 1;
			// choice starts at -1 until a door half is tapped.
			this.choice = -1;
			this.actionCount = 2;
			this.actionIds[0] = 5;
			this.actionIds[1] = 8;
		}
		if (this.level == 5) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 2;
			this.answer[1] = 3;
			this.answer[2] = 3;
			this.answer[3] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 6;
		}
		if (this.level == 6) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code in the default branch, which keeps done false on level 6.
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[1];
			// The pusher starts at row 5, column 4, the cell that holds 1 in the layout.
			this.cellRow = 5;
			this.cellColumn = 4;
			this.rowCount = 7;
			this.colCount = 9;
			this.actionCount = 2;
			this.actionIds[0] = 25;
			this.actionIds[1] = 126;
			isShooting = false;
			this.panelY = 0;
			this.grid = new int[7][9];
			// Layout codes: -1 empty, 0 box, 1 pusher, 2 wall.
			int[][] layout = new int[][]{
					{-1, -1, 2, 2, 2, 2, 2, 2, 2},
					{2, 2, 2, -1, -1, -1, -1, -1, 2},
					{2, -1, -1, -1, -1, -1, -1, -1, 2},
					{2, 2, 0, 2, 2, 2, -1, 2, 2},
					{-1, 2, -1, 2, -1, -1, 0, -1, 2},
					{-1, 2, -1, -1, 1, -1, -1, -1, 2},
					{-1, 2, 2, 2, 2, 2, 2, 2, 2}};
			int r;
			for (r = 0; r < this.rowCount; r++) {
				for (int c = 0; c < this.colCount; c++) {
					this.grid[r][c] = layout[r][c];
				}
			}
		}
		if (this.level == 8) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 3;
			this.answer[1] = 2;
			this.answer[2] = 2;
			this.answer[3] = 1;
			this.actionCount = 0;
		}
		if (this.level == 9) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Two-digit code. Level 9 is in handleKeypadTouch's two-digit group.
			this.answer[0] = 2;
			this.answer[1] = 2;
			this.actionCount = 1;
			this.actionIds[0] = 114;
		}
		if (this.level == 10) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			// Only answer[2] is set. answer[1] stays 0 from initGame, so the two dials start five
			// steps apart.
			this.answer[2] = 5;
			this.actionCount = 3;
			this.actionIds[0] = 13;
			this.actionIds[1] = 17;
			this.actionIds[2] = 28;
		}
		if (this.level == 11) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 4;
			this.answer[1] = 3;
			this.answer[2] = 1;
			this.answer[3] = 2;
			this.actionCount = 1;
			this.actionIds[0] = 14;
		}
		if (this.level == 12) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 6;
			this.answer[1] = 5;
			this.answer[2] = 5;
			this.answer[3] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 122;
		}
		if (this.level == 13) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[4];
			this.actionCount = 0;
		}
		if (this.level == 14) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[2];
			// isShooting starts true so the tiles are drawn.
			isShooting = true;
			this.actionCount = 1;
			this.actionIds[0] = 22;
		}
		if (this.level == 15) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 1;
			this.answer[1] = 3;
			this.answer[2] = 3;
			this.answer[3] = 9;
			this.actionCount = 1;
			this.actionIds[0] = 46;
		}
		if (this.level == 16) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			this.actionCount = 5;
			this.actionIds[0] = 109;
			this.actionIds[1] = 110;
			this.actionIds[2] = 111;
			this.actionIds[3] = 112;
			this.actionIds[4] = 113;
		}
		if (this.level == 17) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 8;
			this.answer[1] = 7;
			this.answer[2] = 1;
			this.answer[3] = 2;
			this.actionCount = 0;
		}
		if (this.level == 18) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[2];
			this.actionCount = 2;
			this.actionIds[0] = 19;
			this.actionIds[1] = 18;

			for (int i = 0; i < 4; i++) {
				// Each sliding piece rests at x 10, and each wheel at 0.
				this.slideOffsets[i] = 10;
				this.counts[i] = 0;
			}


		}
		if (this.level == 19) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 6;
			this.answer[1] = 4;
			this.answer[2] = 2;
			this.answer[3] = 3;
			this.actionCount = 0;
		}
		if (this.level == 20) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 4;
			this.answer[1] = 2;
			this.answer[2] = 0;
			this.answer[3] = 6;
			this.actionCount = 0;
		}
		if (this.level == 21) {
			this.doorImage = Images.doorFrames[3];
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// One-digit code. Level 22 is in the one-digit group.
			this.answer[0] = 8;
			this.actionCount = 1;
			this.actionIds[0] = 32;
		}
		if (this.level == 23) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[2];
			isShooting = false;
			// Centres level 23's moving image, 5 px left of the centre.
			offsetX = (this.getWidth() / 2) - Images.randomFrames[1].getWidth() / 2 - 5;
			this.actionCount = 3;
			this.actionIds[0] = 7;
			this.actionIds[1] = 9;
			this.actionIds[2] = 27;
		}
		if (this.level == 24) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Three-digit code. Level 24 is in the three-digit group.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.actionCount = 2;
			this.actionIds[0] = 47;
			this.actionIds[1] = 48;
			this.rowCount = 5;
			this.colCount = 5;
			this.grid = new int[5][5];
			// Codes 0 to 3 index Images.ballFrames. The middle row and the middle column start
			// empty.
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Level 26 sets no code. Its confirm branch in handleKeypadTouch is empty.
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
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Level 27 is in the four-digit default branch, and answer[3] stays 0 from initGame,
			// so its code reads 1 0 1 0.
			this.answer[0] = 1;
			this.answer[1] = 0;
			this.answer[2] = 1;
			this.actionCount = 0;
		}
		if (this.level == 28) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.actionCount = 0;
		}
		if(level==29) {
			this.doorImage = Images.doorFrames[1];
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Also in the four-digit default branch, so answer[3] stays 0 and the code reads 4 9 4
			// 0.
			this.answer[0] = 4;
			this.answer[1] = 9;
			this.answer[2] = 4;
			this.actionCount = 0;
		}
		if (this.level == 31) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[4];
			// Level 31 resets only the first entries of offsets and dragStartOffsets. Level 38 resets the
			// first three.
			this.offsets[0] = 0;
			this.dragStartOffsets[0] = 0;
			this.actionCount = 3;
			this.actionIds[0] = 7;
			this.actionIds[1] = 9;
			this.actionIds[2] = 69;
		}
		if (this.level == 32) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Two-digit code. Level 32 is in the two-digit group.
			this.answer[0] = 1;
			this.answer[1] = 7;
			this.actionCount = 3;
			this.actionIds[0] = 61;
			this.actionIds[1] = 62;
			this.actionIds[2] = 63;
		}
		if (this.level == 33) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			// Level 33 is not a keypad level. Paint compares these four values with the picture
			// buttons' entries.
			this.answer[0] = 1;
			this.answer[1] = 2;
			this.answer[2] = 3;
			this.answer[3] = 4;
			this.actionCount = 0;
		}
		if (this.level == 34) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 2;
			this.answer[1] = 1;
			this.answer[2] = 6;
			this.answer[3] = 8;
			this.actionCount = 9;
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			this.actionCount = 0;
		}
		if (this.level == 36) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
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
			// Codes 70 to 74 index images. Tiles with code 74 cannot be selected, and three cells
			// start empty.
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
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.offsets[0] = 0;
			this.offsets[1] = 0;
			this.offsets[2] = 0;
			this.dragStartOffsets[0] = 0;
			this.dragStartOffsets[1] = 0;
			this.dragStartOffsets[2] = 0;
			this.actionCount = 3;
			this.actionIds[0] = 31;
			this.actionIds[1] = 69;
			this.actionIds[2] = 13;
		}
		if (this.level == 39) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 2;
			this.answer[1] = 9;
			this.answer[2] = 3;
			this.answer[3] = 5;
			this.actionCount = 2;
			this.actionIds[0] = 2;
			this.actionIds[1] = 90;
		}
		if (level == 42) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 0;
			this.answer[1] = 0;
			this.answer[2] = 0;
			this.answer[3] = 5;
			this.actionCount = 0;
		}
		if (level == 43) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 5;
			this.answer[1] = 2;
			this.answer[2] = 3;
			this.answer[3] = 2;
			this.actionCount = 2;
			this.actionIds[0] = 145;
			this.actionIds[1] = 45;
		}
		if (level == 44) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 4;
			this.answer[1] = 3;
			this.answer[2] = 0;
			this.answer[3] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 92;
		}
		if (level == 46) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[1];
			// The player starts at row 1, column 2, where collisionLayout holds 4.
			this.cellRow = 1;
			this.cellColumn = 2;
			this.rowCount = 7;
			this.colCount = 6;
			isShooting = false;
			this.panelY = 0;
			this.actionCount = 1;
			this.actionIds[0] = 129;
			this.grid = new int[7][6];
			this.collisionGrid = new int[7][6];
			// Terrain codes: 2 wall, 0 and 1 floor, -1 outside the board.
			int[][] layout = new int[][]{
					{2, 2, 2, 2, 2, -1},
					{2, 0, 0, 0, 2, -1},
					{2, 1, 1, 1, 2, -1},
					{2, 0, 0, 0, 2, 2},
					{2, 0, 0, 0, 0, 2},
					{2, 0, 0, 0, 0, 2},
					{2, 2, 2, 2, 2, 2}};
			// Piece codes: 4 player, 3 box, -1 none. The three boxes start on row 3.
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			// Nine values that paint compares with the entries from level 48's three buttons.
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[1];
			// counts[0] to counts[2] start at 5, 8 and 6. Entries from index 3 up stay 0 from
			// initGame.
			this.counts[0] = 5;
			this.counts[1] = 8;
			this.counts[2] = 6;
			this.actionCount = 3;
			this.actionIds[0] = 74;
			this.actionIds[1] = 94;
			this.actionIds[2] = 95;
		}
		if (level == 50) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[0];
			this.actionCount = 5;
			this.actionIds[0] = 127;
			this.actionIds[1] = 96;
			this.actionIds[2] = 97;
			this.actionIds[3] = 98;
			this.actionIds[4] = 99;
		}
		if (level == 51) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.rowCount = 3;
			this.colCount = 3;
			this.actionCount = 2;
			this.actionIds[0] = 67;
			this.actionIds[1] = 68;
			this.grid = new int[3][3];
			this.collisionGrid = new int[3][3];
			// All nine tiles start on the left board, in an order other than the target; the right
			// board starts empty.
			int[][] layout = new int[][]{
					{39, 42, 53},
					{43, 44, 40},
					{41, 48, 45}};
			int r;
			for (r = 0; r < this.rowCount; r++) {
				for (int c = 0; c < this.colCount; c++) {
					this.grid[r][c] = layout[r][c];
					this.collisionGrid[r][c] = -1;
				}
			}
		}
		if (this.level == 52) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Seven-digit code, level 52's own branch.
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Five-digit code. Level 53 is in the five-digit group.
			this.answer[0] = 2;
			this.answer[1] = 2;
			this.answer[2] = 7;
			this.answer[3] = 1;
			this.answer[4] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 103;
		}
		if (level == 54) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[4];
			// Six values compared by paint with the band entries.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[2];
			this.actionCount = 3;
			this.actionIds[0] = 25;
			this.actionIds[1] = 65;
			this.actionIds[2] = 128;
		}
		if (level == 56) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[2];
			this.actionCount=2;
			this.actionIds[0]=69;
			this.actionIds[1]=145;
		}
		if (this.level == 58) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Five-digit code. Level 58 is in the five-digit group.
			this.answer[0] = 5;
			this.answer[1] = 3;
			this.answer[2] = 7;
			this.answer[3] = 6;
			this.answer[4] = 0;
			this.actionCount = 1;
			this.actionIds[0] = 23;
		}
		if (this.level == 59) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[2];
			// Level 59 is the only level that sets active here; initGame clears it right after this
			// method.
			this.active = true;
			// Six values compared by paint with the button entries.
			this.answer[0] = 0;
			this.answer[1] = 1;
			this.answer[2] = 2;
			this.answer[3] = 4;
			this.answer[4] = 5;
			this.answer[5] = 8;
			this.actionCount = 0;
		}
		if (this.level == 60) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 4;
			this.answer[1] = 1;
			this.answer[2] = 7;
			this.answer[3] = 9;
			this.actionCount = 1;
			this.actionIds[0] = 115;
		}
		if (this.level == 61) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[3];
			this.rowCount = 4;
			this.colCount = 2;
			this.actionCount = 2;
			this.actionIds[0] = 116;
			this.actionIds[1] = 18;
			this.grid = new int[4][2];
			this.collisionGrid = new int[4][2];
			// Both boards start with all four tiles in column 1.
			int[][] layout = new int[][]{
					{-1, 18},
					{-1, 18},
					{-1, 18},
					{-1, 18}};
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Three-digit code. Level 63 is in the three-digit group.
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
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[4];
			// Four values compared by paint with the corner button entries.
			this.answer[0] = 1;
			this.answer[1] = 4;
			this.answer[2] = 3;
			this.answer[3] = 2;
			this.actionCount = 2;
			this.actionIds[0] = 10;
			this.actionIds[1] = 74;
		}
		if (this.level == 65) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[1];
			// Six values compared by paint.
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Five-digit code. Level 66 is in the five-digit group.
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
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[2];
			// Nine values compared by paint.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Five-digit code. Level 68 is in the five-digit group.
			this.answer[0] = 1;
			this.answer[1] = 1;
			this.answer[2] = 5;
			this.answer[3] = 2;
			this.answer[4] = 5;
			this.actionCount = 1;
			this.actionIds[0] = 9;
		}
		if (this.level == 69) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Three-digit code. Level 69 is in the three-digit group.
			this.answer[0] = 1;
			this.answer[1] = 3;
			this.answer[2] = 5;
			this.actionCount = 0;
		}
		if (this.level == 70) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// Three-digit code. Level 71 is in the three-digit group.
			this.answer[0] = 8;
			this.answer[1] = 1;
			this.answer[2] = 1;
			this.actionCount = 1;
			this.actionIds[0] = 11;
		}
		if (this.level == 72) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[3];
			this.actionCount = 2;
			this.actionIds[0] = 18;
			this.actionIds[1] = 2;
		}
		if (this.level == 73) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[2];
			this.actionCount = 1;
			this.actionIds[0] = 26;
		}
		if (level == 74) {

			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.actionCount = 3;
			this.actionIds[0] = 16;
			this.actionIds[1] = 106;
			this.actionIds[2] = 20;
		}
		if (level == 75) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Two-digit code. Level 75 is in the two-digit group.
			this.answer[0] = 4;
			this.answer[1] = 0;
			this.actionCount = 2;
			this.actionIds[0] = 21;
			this.actionIds[1] = 24;
		}
		if (level == 76) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[1];
			this.actionCount = 2;
			this.actionIds[0] = 134;
			this.actionIds[1] = 18;
		}
		if (level == 77) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[1];
			this.actionCount = 3;
			this.actionIds[0] = 40;
			this.actionIds[1] = 29;
			this.actionIds[2] = 39;
		}
		if (level == 78) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			this.actionCount = 2;
			this.actionIds[0] = 41;
			this.actionIds[1] = 42;
		}

		if (level == 79) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Level 79 is in the four-digit default branch, and answer[2] and answer[3] stay 0, so
			// its code reads 2 6 0 0.
			this.answer[0] = 2;
			this.answer[1] = 6;

			this.actionCount = 1;
			this.actionIds[0] = 60;

		}
		if (level == 80) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[4];
			this.actionCount = 3;
			this.actionIds[0] = 43;
			this.actionIds[1] = 69;
			this.actionIds[2] = 136;
		}
		if (level == 81) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[2];
			this.actionCount = 1;
			this.actionIds[0] = 44;
		}
		if (level == 82) {
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Two-digit code. Level 83 is in the two-digit group.
			this.answer[0] = 6;
			this.answer[1] = 3;

			this.actionCount = 3;
			this.actionIds[0] = 65;
			this.actionIds[1] = 15;
			this.actionIds[2] = 116;
		}
		if (level == 84) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// Six-digit code. Level 84 is in the six-digit group.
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
			this.doorImage = Images.doorFrames[1];
			this.backImage = Images.backFrames[1];
			this.isMoving = true;
			this.hasKeypad = true;
			// Two-digit code. Level 85 is in the two-digit group.
			this.answer[0] = 4;
			this.answer[1] = 9;
			this.actionCount = 1;
			this.actionIds[0] = 150;
		}
		if (level == 86) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[0];
			this.isMoving = true;
			this.hasKeypad = true;
			// One-digit code. Level 86 is in the one-digit group.
			this.answer[0] = 4;
			this.actionCount = 1;
			this.actionIds[0] = 151;
		}
		if (level == 87) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 7;
			this.answer[1] = 4;
			this.answer[2] = 6;
			this.answer[3] = 3;
			this.actionCount = 0;
		}
		if (level == 88) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Three-digit code. Level 88 is in the three-digit group.
			this.answer[0] = 1;
			this.answer[1] = 8;
			this.answer[2] = 2;

			this.actionCount = 1;
			this.actionIds[0] = 152;
		}
		if (level == 89) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			this.answer[0] = 1;
			// Four-digit code, default branch.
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
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[0];
			// Level 90 is the only level that sets extraRows and counter here, both to 3.
			this.extraRows = 3;
			this.counter = 3;
			this.actionCount = 3;
			this.actionIds[0] = 105;
			this.actionIds[1] = 25;
			this.actionIds[2] = 116;
			this.grid = new int[4][4];
			this.collisionGrid = new int[4][4];
			// collisionLayout holds the same fifteen values as layout, in ascending order, with -1
			// in the last cell of each.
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
			for (int r = 0; r < 4; r++) {
				for (int c = 0; c < 4; c++) {
					this.grid[r][c] = layout[r][c];
					this.collisionGrid[r][c] = collisionLayout[r][c];
				}
			}
		}
		if (level == 91) {
			this.doorImage = Images.doorFrames[1];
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
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[3];
			this.actionCount = 4;
			this.actionIds[0] = 162;
			this.actionIds[1] = 41;
			this.actionIds[2] = 42;
			this.actionIds[3] = 161;
		}
		if (level == 93) {
			this.doorImage = Images.doorFrames[4];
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[4];
			this.isMoving = true;
			this.hasKeypad = true;
			// One-digit code. Level 94 is in the one-digit group.
			this.answer[0] = 6;
			this.actionCount = 0;
		}

		if (level == 95) {
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[1];
			this.actionCount = 4;
			this.actionIds[0] = 167;
			this.actionIds[1] = 168;
			this.actionIds[2] = 169;
			this.actionIds[3] = 170;

		}
		if (level == 96) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[3];
			this.isMoving = true;
			this.hasKeypad = true;
			// Four-digit code, default branch.
			this.answer[0] = 5;
			this.answer[1] = 9;
			this.answer[2] = 1;
			this.answer[3] = 8;
			this.actionCount = 0;
		}
		if (level == 97) {
			this.doorImage = Images.doorFrames[0];
			this.backImage = Images.backFrames[2];
			this.isMoving = true;
			this.hasKeypad = true;
			// Six-digit code. Level 97 is in the six-digit group.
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
			this.doorImage = Images.doorFrames[3];
			this.backImage = Images.backFrames[1];

			// Fills six frameImages slots from two shared images before the level's images load:
			// slots 0, 3 and 4 get randomFrames[65], and slots 1, 2 and 5 get randomFrames[66].
			frameImages[4] = frameImages[3] = frameImages[0] = Images.randomFrames[65];
			frameImages[5] = frameImages[2] = frameImages[1] = Images.randomFrames[66];
			// Only counts[1], counts[2] and counts[5] are set. counts[0], counts[3] and counts[4]
			// stay 0 from initGame.
			counts[1] = counts[2] = counts[5] = 1;
			this.actionCount = 0;
		}
		if (level == 99) {
			this.doorImage = Images.doorFrames[4];
			this.backImage = Images.backFrames[0];
			// Level 99 starts with buttonHeld[5] already set.
			this.buttonHeld[5] = true;
			this.actionCount = 1;
			this.actionIds[0] = 145;
		}
		if (level == 100) {
			this.doorImage = Images.doorFrames[2];
			this.backImage = Images.backFrames[4];
			this.actionCount = 1;
			this.actionIds[0] = 116;
			// Both boards are 4 × 4 here, and this block sets neither rowCount nor colCount.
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
			for (int r = 0; r < 4; r++) {
				for (int c = 0; c < 4; c++) {
					this.grid[r][c] = layout[r][c];
					this.collisionGrid[r][c] = collisionLayout[r][c];
				}
			}
		}

	}

	/**
	 * Creates a timer only when none is running, so repeated calls from initGame, resume and
	 * showNotify never stack ticks. TickTask first runs after 100 ms.
	 */
	private void startTimer() {
		if (timer == null) {
			timer = new Timer();
			timer.schedule(new TickTask(this), 100, 100);
		}
	}

	/**
	 * Cancels the timer and drops it, so startTimer can create a new one; a cancelled
	 * java.util.Timer cannot take new tasks.
	 */
	private void stopTimer() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Ticks stop whenever the canvas leaves the screen.
	 */
	protected final void hideNotify() {
		stopTimer();
		super.hideNotify();
	}

	/**
	 * Ticks restart when the canvas returns. If the pause menu is up, the next paint of the menu
	 * stops them again.
	 */
	protected final void showNotify() {
		startTimer();
		super.showNotify();
	}

	/**
	 * Counts calls and refreshes the ads on every 300th call, starting with the 300th.
	 */
	public final void requestAds() {
		adTicks++;
		if (adTicks > 50 && adTicks % 300 == 0) {
			System.out.println("---In Game Requesting for updated Ads----");
			AdManager.refreshAds();
		}
	}
}
