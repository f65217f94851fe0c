package app;

import java.util.Random;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GameCanvas extends Canvas {
	private GameMidlet game;
	private InputRouter touchHandler;
	private Font font;
	private int cellWidth;
	private int cellHeight;
	private int rows;
	private int columns;
	private int scrollX = 0;
	private int scrollY = 0;
	private boolean helpShown = false;
	private boolean dialogOpen = false;
	private boolean paused = false;
	private boolean inputLocked = false;
	private boolean blackout = false;
	private Sprite introSprite;
	private Sprite flashSprite;
	private Sprite markerSprite;
	public Sprite nextSprite;
	private Sprite handSprite;
	private Sprite helpSprite;
	private Sprite exitSprite;
	private Sprite backSprite;
	public Sprite heroSprite;
	public Sprite arrowSprite;
	public Sprite optionSprite;
	private Image backdrop;
	Image screenImage;
	Image[] frameImages;
	Image[] images;
	public int[][] grid;
	public int[][] targetGrid;
	public int level = 1;
	public int levelIndex;
	public int lives = 0;
	private int frameHeight;
	public int touchX;
	public int touchY;
	private boolean[] levelStates;
	public boolean done;
	public boolean isGameOver;
	private boolean fadeIn;
	private boolean fadeOut;
	public boolean isMoving;
	private boolean enabled;
	public boolean dirty;
	private boolean codeMatched;
	private boolean codeWrong;
	private boolean steadyLock;
	private boolean[] pieceDone;
	private boolean shakeInput;
	private boolean[] buttonStates;
	public boolean started;
	public boolean[] buttonHeld;
	public boolean isShooting;
	public boolean[] active;
	private boolean[] solvedFlags;
	private boolean shuffled;
	private int boardX;
	private int boardY;
	private int introX1;
	private int introX2;
	private int slideX;
	public int[] cellValues;
	private int[] answer;
	public int cameraX;
	public int cameraY;
	public int counter;
	private int choice;
	private int sideX;
	private int sideY;
	public int extraX;
	public int lifeCount;
	public int mode;
	private int slideY;
	private int cellSize;
	private int levelsPerRow;
	private int additionalImageCount;
	private int[] randomImages;
	public int[] counts;
	private int[] slideFrames;
	private int selRow = 0;
	private int selCol = 0;
	private int targetRow = 0;
	private int targetCol = 0;
	public int[] offsets;
	public int[] health;
	private Random random;
	private boolean gameReady = false;
	private Timer timer;
	private int adTicks = 0;

	public GameCanvas(GameMidlet game) {
		this.game = game;
		touchHandler = new InputRouter(this);
		setFullScreenMode(true);
		font = GameText.fontPlain;
		new SaveData(null);
		// Each Sprite cuts its image into equal frames, so the image width must be a multiple of
		// the frame width; a 200-pixel hand strip gives four 50-pixel frames. The arrow image is
		// cut vertically into three frames instead.
		handSprite = new Sprite(Assets.handImage, Assets.handImage.getWidth() / 4,
				Assets.handImage.getHeight());
		backSprite = new Sprite(Assets.backImages[0], Assets.backImages[0].getWidth() / 2,
				Assets.backImages[0].getHeight());
		flashSprite = new Sprite(Assets.flashImage, Assets.flashImage.getWidth() / 3,
				Assets.flashImage.getHeight());
		markerSprite = new Sprite(Assets.markerImage, Assets.markerImage.getWidth() / 10,
				Assets.markerImage.getHeight());
		nextSprite = new Sprite(Assets.nextImage, Assets.nextImage.getWidth() / 10,
				Assets.nextImage.getHeight());
		helpSprite = new Sprite(Assets.helpImage, Assets.helpImage.getWidth() / 2,
				Assets.helpImage.getHeight());
		exitSprite = new Sprite(Assets.exitImage, Assets.exitImage.getWidth() / 2,
				Assets.exitImage.getHeight());
		heroSprite = new Sprite(Assets.heroImage, Assets.heroImage.getWidth() / 10,
				Assets.heroImage.getHeight());
		arrowSprite = new Sprite(Assets.arrowImage, Assets.arrowImage.getWidth(),
				Assets.arrowImage.getHeight() / 3);
		optionSprite = new Sprite(Assets.optionImage, Assets.optionImage.getWidth() / 2,
				Assets.optionImage.getHeight());
		levelStates = new boolean[100];
		// levelStates now refers to the same array as SaveData.levelStates, so marking a level
		// below writes straight into that array; the array allocated just above is dropped.
		levelStates = SaveData.levelStates;
	}

	protected final void initGame() {
		cellValues = new int[11];
		answer = new int[11];
		pieceDone = new boolean[4];
		buttonStates = new boolean[3];
		buttonHeld = new boolean[9];
		active = new boolean[16];
		solvedFlags = new boolean[16];
		frameImages = new Image[8];
		counts = new int[9];
		slideFrames = new int[4];
		offsets = new int[6];
		health = new int[6];
		random = new Random();
		choice = 0;
		images = new Image[174];
		randomImages = new int[10];
		for (int i = 0; i < 9; i++) {
			counts[i] = 0;
			buttonHeld[i] = false;
			// health and offsets hold only 6 entries, against 9 in counts and buttonHeld.
			if (i < 6) {
				health[i] = 0;
				offsets[i] = 0;
			}
		}
		for (int i = 0; i < 3; i++) {
			buttonStates[i] = false;
		}
		// additionalImageCount, randomImages and backdrop are read after this call and are not
		// assigned elsewhere in this method, so it has to run first.
		loadLevel();
		// Only the pass where j equals level loads anything, so a level outside 1..100 loads no
		// images. Each randomImages entry must lie in 0..173 to index images, and a failed load
		// leaves that slot null.
		for (int j = 1; j <= 100; j++) {
			if (j == level) {
				for (int i2 = 0; i2 < additionalImageCount; i2++) {
					try {
						images[randomImages[i2]] = Image.createImage("/" + "random/"
								+ randomImages[i2] + ".png");
					} catch (Exception ex) {
						ex.printStackTrace();
					}
				}
			}
		}
		// some levels reuse one of the loaded images as their frame images
		if (level == 74) {
			// images[20] must already be loaded for level 74, or getHeight throws
			// NullPointerException.
			frameImages[1] = images[20];
			frameHeight = images[20].getHeight();
		}
		if (level == 92) {
			frameImages[2] = frameImages[1] = frameImages[0] = images[42];
		}
		if (level == 93) {
			frameImages[5] = frameImages[4] = frameImages[3] = frameImages[2] = frameImages[1] = frameImages[0] = images[163];
		}
		// backdrop holds two frames side by side.
		introSprite = new Sprite(backdrop, backdrop.getWidth() / 2,
				backdrop.getHeight());
		// Centres the board horizontally: a 240-pixel screen with 8 columns of 30-pixel tiles
		// gives 120 - 120 = 0.
		boardX = getWidth() / 2 - columns * Assets.tileImages[1].getWidth() / 2;
		boardY = getHeight() / 2 - rows * Assets.tileImages[1].getWidth() / 2;
		cellWidth = Assets.tileImages[0].getWidth();
		cellHeight = Assets.tileImages[0].getHeight();
		introX1 = getWidth() / 2 - backdrop.getWidth() / 2;
		introX2 = getWidth() / 2;
		// level counts from 1, so level 1 sets index 0; the entry lands in the array shared with
		// SaveData.
		levelStates[level - 1] = true;
		prepareLevel(level);
		levelIndex = 0;
		lives = 0;
		cameraX = 0;
		scrollX = 0;
		scrollY = 0;
		sideX = getWidth() - 38;
		sideY = getHeight() / 4 + 15;
		slideX = getWidth();
		extraX = getWidth();
		isMoving = false;
		shakeInput = false;
		started = false;
		codeMatched = false;
		codeWrong = false;
		fadeIn = false;
		fadeOut = false;
		enabled = false;
		dirty = false;
		done = false;
		isGameOver = false;
		paused = false;
		helpShown = false;
		inputLocked = false;
		dialogOpen = false;
		blackout = false;
		startTimer();
		unnamed.AdManager.setEnabled(false);
		unnamed.AdManager.setVisible(false);
		System.gc();
	}

}
