package app;

import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import unnamed.AdManager;

/**
 * This is the game screen for every level. Behaviour is chosen by the level number, and the shared
 * fields (counts, cellSelected, active, mode, cameraX and others) mean different things on
 * different levels.
 */
public final class GameCanvas extends Canvas {
	private InputRouter touchHandler;
	private Font font;
	private int cellWidth;
	private int cellHeight;
	private int rowCount;
	private int colCount;
	private int scrollX = 0;
	private int lifeCount = 0;
	/**
	 * When true, the level-complete screen replaces the overlays, and paint returns right after
	 * drawing it.
	 */
	private boolean inputLocked = false;
	private boolean helpShown = false;
	private boolean dialogOpen = false;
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
	private Image backdrop;
	Image backImage;
	Image[] frameImages;
	Image[] images;
	/**
	 * This is the per-level board. -1 marks an empty cell, which is skipped, and any other value
	 * indexes the level's image array. Loops read rowCount × colCount cells.
	 */
	public int[][] grid;
	/**
	 * This is a second board with the same -1 convention. Levels 47, 51 and 62 draw it next to
	 * grid and test it for the win.
	 */
	public int[][] collisionGrid;
	public int level = 1;
	public int panelY;
	public int step = 0;
	public int extraRows;
	public int counter;
	/**
	 * This is set once the level's puzzle is solved, and it starts the door-opening run at the top
	 * of paint.
	 */
	public boolean done;
	/**
	 * This is set when the doors have fully opened. It leads to the level-complete screen, or to
	 * the final dialog on level 100.
	 */
	public boolean isGameOver;
	private boolean fadingOut;
	private boolean fadingIn;
	public boolean isMoving;
	private boolean enabled;
	public boolean dirty;
	private boolean codeMatched;
	private boolean codeWrong;
	private boolean animated;
	/**
	 * These are per-slot completion flags. Some levels latch them and others clear them again
	 * after an animation ends.
	 */
	private boolean[] pieceDone;
	private boolean altMode;
	private boolean[] buttonActive;
	public boolean active;
	/**
	 * These are per-slot press flags. Most levels clear a flag after acting on it, so one press
	 * gives one step.
	 */
	public boolean[] cellSelected;
	public boolean isShooting;
	public boolean[] buttonHeld;
	private boolean solved;
	private int boardX;
	private int boardY;
	private int introX1;
	private int introX2;
	private int scrollX2;
	/**
	 * Levels that check codes compare this against answer element by element, or against fixed
	 * digits, over 4, 6, 8 or 9 entries depending on the level.
	 */
	public int[] enteredDigits;
	private int[] answer;
	public int cameraX;
	public int touchX;
	public int touchY;
	private int choice;
	private int flashX;
	private int flashY;
	public int mode;
	public int extraX;
	public int col;
	private int offsetX;
	/**
	 * This holds per-slot state, depending on the level: rotation angles in degrees, digits 0-9,
	 * or slide distances in pixels.
	 */
	public int[] counts;
	private int[] slideOffsets;

	private int selRow = 0;
	private int selCol = 0;
	public int[] offsets;
	private Random random;
	/**
	 * When true, paint shows only a notice screen, and no game state changes.
	 */
	private boolean inputLocked2 = false;



	/**
	 * This runs once per frame. Besides drawing, it steps every level's animation and checks its
	 * win condition, so the repaint rate sets the game speed and a skipped repaint pauses level
	 * logic. The anchor arguments are sums of Graphics constants: 20 is TOP|LEFT, 24 is TOP|RIGHT,
	 * 36 is BOTTOM|LEFT, 40 is BOTTOM|RIGHT and 3 is HCENTER|VCENTER.
	 */
	public final void paint(final Graphics g) {
		
		try {
			if(inputLocked2==false){
				g.setColor(255, 255, 255);
				// The system may pass a clip covering only part of the screen. Resetting it lets
				// the white fill and the full redraw cover the whole canvas.
				g.setClip(0, 0, this.getWidth(), this.getHeight());
				g.fillRect(0, 0, this.getWidth(), this.getHeight());
				g.setFont(font);
				g.drawImage(Images.liftImage, getWidth() / 2,
						getHeight() / 2, 3);
				// One sprite paints both door halves: frame 0 at introX1 and frame 1 at introX2.
				// Both are placed so the door sits centered vertically.
				introSprite.setRefPixelPosition(introX1, getHeight() / 2
						- Images.doorFrames[0].getHeight() / 2);
				introSprite.setFrame(0);
				
				introSprite.paint(g);
				introSprite.setRefPixelPosition(introX2, getHeight() / 2
						- Images.doorFrames[0].getHeight() / 2);
				introSprite.setFrame(1);
				introSprite.paint(g);
				// This is drawn after the doors, so it covers them where they overlap the center.
				g.drawImage(backImage, getWidth() / 2, getHeight() / 2, 3);
				g.drawImage(Images.inventoryImage, 0, getHeight(), 36);
				// Level art and per-frame steps run only while no end dialog is open. Once
				// dialogOpen is set, the level freezes.
				if (!dialogOpen) {
					// Each door half moves 1 px per frame, and both bounds must be passed before
					// the level counts as finished. The left half must pass one full backdrop
					// width left of center, but the right half only half a width right of it. For
					// example, with width 240 and a 100 px backdrop, introX1 must drop below 20
					// and introX2 must exceed 170.
					if (done) {
						introX1--;
						introX2++;
						if ((introX1 < (getWidth() / 2 - this.backdrop.getWidth()))
								&& (introX2 > (getWidth() / 2 + this.backdrop
										.getWidth() / 2))) {
							done = false;
							isGameOver = true;
						}
					}
					// Nothing in paint clears isGameOver, so once it is set the level-complete
					// state, or the final dialog on level 100, is reapplied on every later frame.
					if (isGameOver) {
						// Level 100 opens the game-completed dialog instead of the level-complete
						// screen.
						if (level == 100) {
							dialogOpen = true;	
						} else {
							inputLocked = true;
						}
					}
					// The result panel slides left 3 px per frame until its right edge meets the
					// screen edge, and only then is enabled raised. For example, with width 240
					// and a 150 px panel it stops at x ≤ 90, which takes 50 frames from 240.
					if (fadingOut) {
						scrollX2 = scrollX2 - 3;
						if (scrollX2 <= (getWidth() - Images.randomFrames[32]
								.getWidth())) {
							fadingOut = false;
							enabled = true;
						}
					}
					// This slides the result panel back off to the right. lifeCount and cameraX
					// are forced to 0 on every frame of the slide, so the star row is empty and
					// any level that counts frames in cameraX restarts from 0.
					if (fadingIn) {
						lifeCount = (cameraX = 0);
						scrollX2 = scrollX2 + 3;
						if (scrollX2 >= getWidth()) {
							fadingIn = false;
						}
						// The flash sprite moves with the panel, 3 px per frame, while codeMatched
						// holds.
						if (codeMatched) {
							flashX = flashX + 3;
						}
					}
					if (level == 2) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2,
								getHeight() / 4, 20);
						
						g.drawImage(images[4], 0, getHeight() / 2
								+ Images.doorFrames[0].getHeight() / 2 + 15,
								36);
					}
					if (level == 3) {
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2,
								getHeight() / 3, 20);
						// Each of the four pieces is the same image turned by its own counts value
						// plus a fixed offset of 45, 90, 135 or 175. The pieces alternate between
						// H-110 and H-100, so neighbours are staggered.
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
						// Hand animation: frame scrollX is painted before the increment, so frames
						// 0-3 show. The run ends when scrollX reaches 4, and scrollX resets to 0
						// for the next shot.
						if (isShooting) {
							// The hand is hidden once all four pieces are done, but scrollX still
							// advances.
							if ((!pieceDone[0]) || (!pieceDone[1])
									|| (!pieceDone[2]) || (!pieceDone[3])) {
								// The hand's x is images[2] width / 10 + choice × (piece width +
								// 10), which puts it over the chosen piece. For example, with
								// images[2] 200 wide, a 40 px piece and choice 2: 20 + 100 = 120.
								handSprite.setRefPixelPosition(images[2]
										.getWidth()
										/ 10
										+ choice
										* images[3].getWidth()
										+ choice * 10, getHeight() - 105);
								handSprite.setFrame(scrollX);
								handSprite.paint(g);
							}
							if (scrollX <= 4) {
								scrollX = scrollX + 1;
								if (scrollX == 4) {
									isShooting = false;
									scrollX = 0;
								}
							}
						}
						// Each finished piece gets a marker in the same staggered rows as the
						// pieces (even index at H-110, odd at H-100), and frame i + 1 belongs to
						// piece i.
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
						// cameraX counts entries here. At two entries the pair is compared with
						// answer, and the count resets whether or not it matched, so a wrong pair
						// starts over.
						if (buttonActive[0]) {
							g.drawImage(Images.selectionImage, 3,
									getHeight(), 36);
							if (cameraX == 2) {
								if ((enteredDigits[0] == answer[0])
										&& (enteredDigits[1] == answer[1])) {
									done = true;
								}
								cameraX = 0;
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
						// mode is the x of images[7]. altMode pushes it right 2 px per frame and
						// codeMatched pulls it left 2 px, so with both set it stays still.
						g.drawImage(images[7], mode, getHeight() - 2
								* images[7].getHeight(), 20);
						if (!altMode) {
							g.drawImage(images[9], mode + 15,
									getHeight() - 2
											* images[7].getHeight() - 3,
									20);
						} else {
							g.drawImage(images[9], 5, getHeight()
									- images[9].getHeight() - 10, 20);
							mode = mode + 2;
						}
						if (codeMatched) {
							mode = mode - 2;
						}
						// codeMatched is dropped once the image is at or left of the position
						// where its right edge meets the screen edge.
						if (mode <= getWidth() - images[7].getWidth()) {
							codeMatched = false;
						}
						if (buttonActive[0]) {
							g.drawImage(Images.selectionImage, 3,
									getHeight(), 36);
							// A touch counts only if it is strictly inside the door-frame
							// rectangle centered on the screen.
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
						// The board is drawn mode px left of its rest position and moves 5 px
						// right per frame until mode reaches 0.
						if (active) {
							g.drawImage(images[25], getWidth() / 2
									- images[25].getWidth() / 2 - mode,
									getHeight() / 2
											- images[25].getHeight()
											/ 2, 20);
							for (int j = 0; j < rowCount; j++) {
								for (int k = 0; k < colCount; k++) {
									if (grid[j][k] != -1) {
										g.drawImage(
												Images.stoneFrames[grid[j][k]],
												boardX + k * cellWidth - mode, boardY
														+ j * cellHeight,
												20);
									}
								}
							}
							// mode only steps by 5, so it lands on 0 only if it starts at a
							// multiple of 5. Otherwise it drops below 0, and the panel branch
							// below never runs.
							if (mode > 0) {
								mode = mode - 5;
							}
							// The bottom-anchored panel at panelY drops 4 px per frame until
							// panelY reaches images[126] height - 40. While isShooting it rises 4
							// px per frame, with no limit applied here.
							if (mode == 0) {
								g.drawImage(images[126], getWidth() / 2
										- images[126].getWidth() / 2,
										panelY, 36);
								if (isShooting || panelY >= images[126]
										.getHeight() - 40) {
									if (isShooting) {
										panelY -= 4;
									}
								} else
									panelY += 4;
							}
						}
						for (int l = 0; l < rowCount; l++) {
							for (int i1 = 0; i1 < colCount; i1++) {
								if (((grid[l][i1] == 0) && (grid[l][(i1 + 1)] == 0))
										|| ((grid[l][i1] == 0) && (grid[l][(i1 - 1)] == 0))
										|| ((grid[l][i1] == 0) && (grid[(l + 1)][i1] == 0))
										|| ((grid[l][i1] == 0) && (grid[l][(i1 - 1)] == 0))) {
									active = false;
									done = true;
								}
							}
						}
					}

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
					if (level == 9) {
						g.drawImage(Images.keypadImage, 15, getHeight()
								/ 3 + 20, 20);
						// The item is hidden once the puzzle is solved or the doors have opened.
						if (!done && !isGameOver) {
							g.drawImage(images[114], getWidth() / 2
									- images[114].getWidth() / 2,
									getHeight() / 3, 20);
						}
					}
					if (level == 10) {
						// The three dials are rendered again every frame from counts, and the
						// rotated copies go into frameImages.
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
						// One press turns the left dial 36°, a tenth of a turn, and steps the
						// digit answer[1] down, wrapping from 0 to 9. counts is not wrapped, so it
						// grows by 36 with every press.
						if (active) {
							counts[0] += 36;
							active = false;
							answer[1] = (answer[1] - 1);
							if (answer[1] < 0) {
								answer[1] = 9;
							}
						}
						// This works like the left dial, but steps answer[2] up, wrapping from 9
						// to 0.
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
						// Each press turns a piece 90°. 360 is stored back as 0, so counts stays
						// in {0, 90, 180, 270} and the equality test below can match.
						for (int l = 0; l < 8; l++) {
							if (cellSelected[l]) {
								counts[l] += 90;
								cellSelected[l] = false;
								if (counts[l] == 360) {
									counts[l] = 0;
								}
							}
						}
						// The win test compares stored values, not drawn angles, because the base
						// offsets are added only for drawing.
						if ((counts[0] == 0)
								&& (counts[1] == 270)
								&& (counts[2] == 180)
								&& (counts[3] == 90)
								&& (counts[4] == 0)
								&& (counts[5] == 270)
								&& (counts[6] == 270)
								&& (counts[7] == 180)) {
							// Nothing in this level clears active once it is set.
							active = true;
						}
					}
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
						// Each press turns a piece 45°, wrapping at 360 to 0, which gives eight
						// positions per piece.
						for (int l = 0; l < 6; l++) {
							if (cellSelected[l]) {
								counts[l] += 45;
								cellSelected[l] = false;
								if (counts[l] == 360) {
									counts[l] = 0;
								}
							}
						}
						// Once solved, done starts the exit, and clearing isShooting hides the six
						// pieces on the same frame.
						if ((counts[0] == 90) && (counts[1] == 0)
								&& (counts[2] == 270)
								&& (counts[3] == 180)
								&& (counts[4] == 90) && (counts[5] == 0)) {
							done = true;
							isShooting = false;
						}
						// The pieces draw only while isShooting. They form two columns of three,
						// with rows 1.5 piece heights apart.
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
					if (level == 15) {
						g.drawImage(Images.keypadImage, getWidth() / 5
								+ 2, getHeight() / 3, 20);
						for (int i1 = 0; i1 < 6; i1++) {
							g.drawImage(Images.randomFrames[38], 8,
									getHeight() / 6 + 15 + i1
											* Images.randomFrames[38]
													.getHeight(), 20);
						}
						for (int i1 = 0; i1 < 6; i1++) {
							g.drawImage(Images.randomFrames[38],
									getWidth()
											- Images.randomFrames[38]
													.getHeight() - 8,
									getHeight() / 6 + 15 + i1
											* Images.randomFrames[38]
													.getHeight(), 20);
						}
						// These hint markers beside the tiles use constant positions and frames.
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
					if (level == 16) {
						g.drawImage(images[113], getWidth() / 2
								- images[113].getWidth() / 2,
								getHeight() / 6, 20);
						// Each of the 16 switches has an up position and, when held, a position 4
						// images[109] heights lower. They are laid out as four columns of four.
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
						// Only this exact up/down pattern completes the level. Any other
						// combination leaves done unchanged.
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
					if (level == 18) {
						for (int i1 = 0; i1 < 4; i1++) {
							g.drawImage(images[18],
									getWidth() - 3 * images[18].getWidth() / 2,
									getHeight() / 5 + i1 * 
											images[18].getHeight() + i1
											* 10, 20);
							g.drawImage(images[19], 10, getHeight() / 5
									+ i1 * images[18].getHeight() + i1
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
						// These are the slider rows. A flagged row moves right 3 px per frame
						// until it reaches at least 35 and raises active. It then moves back while
						// above 10, and at 10 or less it clears its flag and active. For example,
						// starting from 10 it goes 10, 13 … 34, 37, which sets active, then 34 …
						// 10, which ends the slide. active is shared, so rows moving at the same
						// time switch direction together.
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
						// Each press steps a row's digit through 0-9 with wrap. The digit is also
						// the frame of the marker drawn next to that row.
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
						// This is the winning code for the four rows.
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
						// While active is set and isShooting is not, pieceDone[0] is latched true.
						// From then on the back sprite shows frame 1.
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
						// Up to three selection highlights are drawn, 40 px apart.
						for (int i1 = 0; i1 < 3; i1++) {
							if (buttonActive[i1]) {
								g.drawImage(Images.selectionImage, i1 * 40, getHeight(), 36);
							}
						}
					}
					if (level == 22) {
						// The item is hidden from the moment the level is solved.
						if ((!done) && (!isGameOver)) {
							g.drawImage(images[32], 75, getHeight() / 3, 20);
						}
						g.drawImage(Images.keypadImage, getWidth() / 5 + 2, getHeight() / 3 + Images.keypadImage.getHeight() / 2, 20);
					}
					if (level == 23) {
						if (!altMode) {
							g.drawImage(images[9], getWidth() / 2 - images[9].getWidth(), getHeight() - 2 * Images.inventoryImage.getHeight() + 10, 20);
						} else {
							g.drawImage(images[9], 5, getHeight() - images[9].getHeight() - 10, 20);
						}
						if (buttonActive[0]) {
							g.drawImage(Images.selectionImage, 3, getHeight(), 36);
						}
						// Once active, the image slides 1 px per frame until offsetX reaches 120,
						// which takes 120 frames. Then active drops and isShooting rises.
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
					if (level == 25) {
						if (active) {
							g.drawImage(images[47], 0, getHeight() / 2 - images[47].getHeight() / 2, 20);
							g.drawImage(images[48], getWidth() - images[48].getWidth(), getHeight() / 2 - images[48].getHeight() / 2, 20);
							g.drawImage(Images.randomFrames[5], getWidth() / 2 - Images.randomFrames[5].getWidth() / 2, getHeight() / 2 - Images.randomFrames[5].getHeight() / 2, 20);
							// The balls sit on a grid with 4 px extra gap per step (i1 << 2 is i1
							// × 4), offset 11 px up and left from boardX/boardY.
							for (int l = 0; l < rowCount; l++) {
								for (int i1 = 0; i1 < colCount; i1++) {
									if (grid[l][i1] != -1) {
										g.drawImage(Images.ballFrames[grid[l][i1]], 
												boardX - 11 + i1
												* cellWidth + (i1 << 2), boardY - 11 + l
												* cellHeight + (l << 2),
												20);
									}
								}
							}
						}
						// The level is won when each 2×2 corner block holds a single colour; row 2
						// and column 2 are not checked. grid must be at least 5×5.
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
					if (level == 26) {
						g.drawImage(Images.keypadImage, 15, getHeight()
								/ 3 + 20, 20);
						// The images[100] tabs follow their column's counts, offset 5 px down and
						// bottom-anchored.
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
						// Each press drops a piece 2 px per frame until counts reaches the next
						// multiple of 30, so one press moves 30 px over 15 frames. Positions run
						// 0, 30, 60, 90, 120, and counts must stay even or it never lands on a
						// multiple of 30. At 120 a press leaves the flag set without moving the
						// piece.
						for (int m = 0; m < 4; m++) {
							if ((cellSelected[m])
									&& (counts[m] < 120)) {
								counts[m] += 2;
								if (counts[m] % 30 == 0) {
									cellSelected[m] = false;
								}
							}
						}
						// These are the winning drop positions for the four columns.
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
					if (level == 28) {
						// Rotation, input and drawing run only while active is false. The win sets
						// active, which freezes the four tiles and hides them.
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
							// Each press turns a tile 90°, and 360 wraps to 0.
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
						if ((counts[0] == 270) && (counts[1] == 270)
								&& (counts[2] == 180) && (counts[3] == 270)) {
							done = true;
							active = true;
						}
					}
					if (level == 29) {
						g.drawImage(images[58], 5, getHeight() / 5 + 8,
								20);

						// While isShooting is false, each item sits in its own row at x 10, or,
						// once done, at a shared lower spot at x 50.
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
						// While active is false, mode (the walker's x) drops 2 px per frame. Past
						// 50 + images[55] width it turns around, setting active and isMoving. If
						// pieceDone[1] is set at that moment, altMode, isShooting and done are
						// raised together, which ends the level.
						if (!active) {
							mode -= 2;
							if (mode < 50 + images[55].getWidth()) {
								this.active = true;
								this.isMoving = true;
								if (pieceDone[1]) {
									altMode = true;
									isShooting = true;
									done = true;
								}
							}
						}
						// The walker moves back right 2 px per frame. Without altMode, reaching
						// width minus half of images[53] clears active and isMoving, so the walk
						// left resumes on the next frame.
						if (isMoving) {
							mode += 2;
							if ((!altMode)
									&& (mode > getWidth()
											- images[53].getWidth() / 2)) {
								this.active = false;
								this.isMoving = false;
							}
						}

						if (altMode) {
							exitSprite.setRefPixelPosition(mode, getHeight()
									- 5 * Images.inventoryImage.getHeight() / 2
									- 20);
							// cameraX counts paints here, so the walker advances one animation
							// frame every second paint.
							if (cameraX % 2 == 0) {
								exitSprite.nextFrame();
							}
							exitSprite.paint(g);
							cameraX++;
						} else {
							helpSprite.setRefPixelPosition(mode, getHeight()
									- 5 * Images.inventoryImage.getHeight() / 2
									- 20);
							if (cameraX % 2 == 0) {
								helpSprite.nextFrame();
							}
							helpSprite.paint(g);
							cameraX++;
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
						if (this.buttonActive[0]) {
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

						// cameraX counts paints here. Every 10th paint picks a new frame from 0-9
						// and a new x from 0-179, so diamondFrames needs at least 10 entries, and
						// the drawn x runs from 30 to 209.
						cameraX++;
						if (cameraX % 10 == 0)
						{
							choice = random.nextInt(10);
							col = random.nextInt(180);
						}

						if (!active)
						{
							g.drawImage(Images.diamondFrames[choice], col + 30, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);
						}

						// When all three slots are filled the level is done, and active hides the
						// roaming diamond.
						if ((pieceDone[0]) && (pieceDone[1]) && (pieceDone[2]))
						{
							done = true;
							active = true;
						}
					}
					if (level == 36) {
						g.drawImage(Images.randomFrames[11], 7,
								getHeight() - Images.randomFrames[11].getHeight() - 6, 20);
						if (active) {
							g.drawImage(Images.randomFrames[9],
									getWidth() / 2 - Images.randomFrames[9].getWidth()
									/ 2 - mode, getHeight() / 2
									- Images.randomFrames[9].getHeight() / 2,
									20);
							// The cells are 36 px on a board whose top-left is 90 px left of and
							// above screen center. mode slides it in, 5 px per frame.
							for (int j = 0; j < rowCount; j++) {
								for (int k = 0; k < colCount; k++) {
									if (grid[j][k] != -1) {
										g.drawImage(images[grid[j][k]], getWidth()
												/ 2 - 90 + k * 36 - mode, getHeight()
												/ 2 - 90 + j * 36, 20);
									}
								}
							}
							if (mode > 0) {
								mode = mode - 5;
							}
						}
						if (altMode) {
							g.drawImage(Images.randomFrames[10], getWidth() / 2
									- Images.randomFrames[10].getWidth() / 2,
									getHeight() / 2 - Images.randomFrames[10]
											.getHeight() / 2, 20);
						}
						// This uses the same corner-block rule as level 25, with image indexes
						// 70-73.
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
						// This ten-part strip is bottom-anchored at scrollX2 + 10, and each part
						// is images[86] wide, so it moves with the result panel's x.
						g.drawImage(images[85], scrollX2 + 10, 
								getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[85], scrollX2 + 10
								+ images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], scrollX2 + 10 + 2
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], scrollX2 + 10 + 3
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[86], scrollX2 + 10 + 4
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], scrollX2 + 10 + 5
								* images[86].getWidth(), getHeight() / 2 
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], scrollX2 + 10 + 6
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], scrollX2 + 10 + 7
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
						g.drawImage(images[87], scrollX2 + 10 + 8
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5, 
								36);
						g.drawImage(images[88], scrollX2 + 10 + 9
								* images[86].getWidth(), getHeight() / 2
								- Images.randomFrames[32].getHeight() / 2 - 5,
								36);
					}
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
						// The two dials are drawn only until the level is solved.
						if ((!done) && (!isGameOver))
						{
							frameImages[0] = rotateImage(images[28], images[28].getWidth() / 2, images[28].getHeight() / 2, counts[0] + 270, true);
							frameImages[1] = rotateImage(images[28], images[28].getWidth() / 2, images[28].getHeight() / 2, counts[1] + 90, true);
							g.drawImage(frameImages[0], getWidth() / 2 - 50, getHeight() / 2 - 30, 20);
							g.drawImage(frameImages[1], getWidth() / 2 - 8, getHeight() / 2 - 30, 20);
						}

						g.drawImage(Images.keypadImage, getWidth() / 6, getHeight() / 3 + 20, 20);
					}
					if (level == 45)
					{
						g.drawImage(Images.keypadImage, 15, getHeight() / 3 + 20, 20);
						g.drawImage(Images.randomFrames[33], getWidth() - 30, getHeight() / 3 + 20, 20);

						// While active, images[92] moves down 3 px per frame, stopping once step
						// reaches half its height plus 20.
						if ((active) && (step < images[92].getHeight() / 2 + 20)) {
							step += 3;
						}
						g.drawImage(images[92], 0, getHeight() / 5 + step, 20);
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
					if (level == 47)
					{
						if (active)
						{
							// Both boards share one 30 px layout, and collisionGrid is drawn over
							// grid wherever their cells overlap.
							for (int m = 0; m < rowCount; m++) {
								for (int l = 0; l < colCount; l++) {
									if (grid[m][l] != -1)
									{
										g.drawImage(Images.blockFrames[grid[m][l]], 30 + l * 30, boardY - 20 + m * 30, 20);
									}
								}
							}
							for (int m = 0; m < rowCount; m++) {
								for (int l = 0; l < colCount; l++) {
									if (collisionGrid[m][l] != -1)
									{
										g.drawImage(Images.blockFrames[collisionGrid[m][l]], 30 + l * 30, boardY - 20 + m * 30, 20);
									}
								}
							}
							// The panel moves the same way as in level 7, here using images[129].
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

						// The level is won when three cells of row 2 of collisionGrid equal 3,
						// which needs at least 3 rows and 4 columns.
						if ((collisionGrid[2][1] == 3) && (collisionGrid[2][2] == 3) && (collisionGrid[2][3] == 3)) {
							active = false;
							done = true;
						}
					}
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
					if (level == 49) {
						g.drawImage(images[94], 0, getHeight() / 6 + 60, 20);
						g.drawImage(images[95], getWidth() - 70, getHeight() / 6 + 60, 20);

						g.drawImage(images[74], 7, getHeight() / 3 + 40, 20);
						g.drawImage(images[74], 7, getHeight() / 2 + 52, 20);
						g.drawImage(images[74], getWidth() - images[74].getWidth() - 27, getHeight() / 2 - 5, 20);
						// These are three digit wheels from 0 to 9 with wrap, and the marker
						// frames show the digits.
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

						// This is the winning code for the three wheels.
						if ((counts[0] == 2) && (counts[1] == 5) && (counts[2] == 4)) {
							done = true;
						}
					}
					if (level == 50) {
						g.drawImage(images[127], getWidth() / 4 - 15 + images[96].getWidth() / 2, 5 + counts[0], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 3 * images[96].getWidth() / 2, 5 + counts[1], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 5 * images[96].getWidth() / 2, 5 + counts[2], 36);
						g.drawImage(images[127], getWidth() / 4 - 15 + 7 * images[96].getWidth() / 2, 5 + counts[3], 36);
						g.drawImage(images[96], getWidth() / 4 - 10, 0 + counts[0], 20);
						g.drawImage(images[97], getWidth() / 4 - 10 + images[96].getWidth(), 0 + counts[1], 20);
						g.drawImage(images[98], getWidth() / 4 - 10 + 2 * images[96].getWidth(), 0 + counts[2], 20);
						g.drawImage(images[99], getWidth() / 4 - 10 + 3 * images[96].getWidth(), 0 + counts[3], 20);

						// This follows the same press-to-drop rule as level 26, but is capped at
						// 90, so the positions are 0, 30, 60 and 90.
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
					if (level == 51) {
						g.drawImage(images[68], getWidth() - images[68].getWidth(), boardY - 22, 20);
						g.drawImage(images[67], getWidth() - images[67].getWidth(), boardY - 22, 20);

						g.drawImage(images[68], 0, boardY - 22, 20);
						g.drawImage(images[67], 0, boardY - 22, 20);

						g.drawImage(Images.randomFrames[48], 72, getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[53], 72 + Images.randomFrames[48].getWidth(), getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[40], 72 + 2 * Images.randomFrames[48].getWidth(), getHeight() / 5, 20);
						g.drawImage(Images.randomFrames[41], 72 + 3 * Images.randomFrames[48].getWidth(), getHeight() / 5, 20);


						for (int m = 0; m < rowCount; m++) {
							for (int l = 0; l < colCount; l++) {
								if (grid[m][l] != -1)
								{
									// The left board is drawn at x 0 and the right board is
									// shifted 168 px; both use cellWidth × cellHeight.
									g.drawImage(Images.randomFrames[grid[m][l]], l * cellWidth, boardY - 20 + m * cellHeight, 20);
								}
							}
						}
						for (int m = 0; m < rowCount; m++) {
							for (int l = 0; l < colCount; l++) {
								if (collisionGrid[m][l] != -1)
								{
									g.drawImage(Images.randomFrames[collisionGrid[m][l]], 168 + l * cellWidth, boardY - 20 + m * cellHeight, 20);
								}
							}
						}
						// The level is won when the right board holds these nine tiles in this
						// order.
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
					if (level == 54) {
						g.drawImage(images[136], 0, getHeight() / 6 + 20, 20);
						g.drawImage(images[104], getWidth() / 2 - images[104].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);

						if (((enteredDigits[0] == answer[0]) && (enteredDigits[1] == answer[1]) && (enteredDigits[2] == answer[2]) && (enteredDigits[3] == answer[3]) && (enteredDigits[4] == answer[4]) && (enteredDigits[5] == answer[5]))) {
							done = true;
						}
					}
					if (level == 55) {
						g.drawImage(images[128], getWidth() / 2 - images[128].getWidth() / 2, getHeight() - 5 * Images.inventoryImage.getHeight() / 2, 20);
						if (!isMoving) {
							if (active) {
								g.drawImage(images[25], getWidth() / 2 - images[25].getWidth() / 2 - mode, getHeight() / 2 - images[25].getHeight() / 2, 20);
								// This is a fixed 4×4 face-down grid with cells 45 px apart,
								// starting 90 px left of and above center.
								for (int m = 0; m < 4; m++) {
									for (int l = 0; l < 4; l++) {
										g.drawImage(images[65], getWidth() / 2 - 90 + l * 45 - mode, getHeight() / 2 - 90 + m * 45, 20);
									}
								}
								if (mode > 0) {
									mode -= 5;
								}
							}
							// Face-up cells are drawn only after the board has finished sliding
							// in. The frames by row are 5,0,7,1 / 2,6,4,5 / 9,0,7,2 / 4,6,1,9, so
							// each of the eight faces sits on exactly two cells.
							if (mode <= 0) {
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
						// While cameraX is a positive even number, step rises on every paint. The
						// two chosen cells, selRow and selCol, turn face down again in two cases:
						// on an even step when answer[0] and answer[1] differ, or at once when
						// both choices are the same cell.
						if ((cameraX % 2 == 0) && (cameraX > 0)) {
							step = step + 1;
							if (((answer[0] != answer[1]) && (step % 2 == 0)) || (selRow == selCol)) {
								buttonHeld[selRow] = false;
								buttonHeld[selCol] = false;
							}
						}
						// The level is done only when all 16 cells are face up. isMoving then
						// hides the grid, because the grid is drawn only while isMoving is false.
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

						// The dial and images[105] are drawn only until the level is solved.
						if ((!done) && (!isGameOver)) {
							frameImages[0] = rotateImage(images[130], images[130].getWidth() / 2, images[130].getHeight() / 2, counts[0] + 270, true);

							g.drawImage(frameImages[0], getWidth() / 2 - 50, getHeight() / 3 + 20, 20);
							g.drawImage(images[105], getWidth() / 2 + 10, getHeight() / 3 + 20, 20);
						}

						// A setTransform value of 3 is Sprite.TRANS_ROT180. The sprite keeps its
						// last transform, so each marker here sets its own transform before
						// painting. The block ends with TRANS_NONE because other levels paint
						// markerSprite without setting a transform.
						markerSprite.setTransform(3);
						markerSprite.setRefPixelPosition(getWidth() - 15, getHeight() / 6 + 30);
						markerSprite.setFrame(5);
						markerSprite.paint(g);

						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(getWidth() - 31, getHeight() / 6 + 11 + images[132].getHeight());
						markerSprite.setFrame(3);
						markerSprite.paint(g);

						markerSprite.setTransform(3);
						markerSprite.setRefPixelPosition(getWidth() - 15, getHeight() / 6 + 30 + 2 * images[132].getHeight());
						markerSprite.setFrame(7);
						markerSprite.paint(g);

						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(getWidth() - 31, getHeight() / 6 + 11 + 3 * images[132].getHeight());
						markerSprite.setFrame(2);
						markerSprite.paint(g);
						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11);
						markerSprite.setFrame(3);
						markerSprite.paint(g);

						markerSprite.setTransform(3);
						markerSprite.setRefPixelPosition(12 + 16, getHeight() / 6 + 11 + 20 + images[132].getHeight());
						markerSprite.setFrame(4);
						markerSprite.paint(g);

						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11 + 2 * images[132].getHeight());
						markerSprite.setFrame(7);
						markerSprite.paint(g);

						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(12, getHeight() / 6 + 11 + 3 * images[132].getHeight());
						markerSprite.setFrame(5);
						markerSprite.paint(g);

						markerSprite.setTransform(3);
						markerSprite.setRefPixelPosition(getWidth() / 5 + 16 + 12, getHeight() / 6 + 20 + 1);
						markerSprite.setFrame(2);
						markerSprite.paint(g);

						markerSprite.setTransform(0);
						markerSprite.setRefPixelPosition(getWidth() / 5 + 11 + images[132].getWidth() + 6, getHeight() / 6 + 0);
						markerSprite.setFrame(1);
						markerSprite.paint(g);

						markerSprite.setRefPixelPosition(getWidth() / 5 + 22 + 2 * images[132].getWidth(), getHeight() / 6 + 0);
						markerSprite.setFrame(4);
						markerSprite.paint(g);
					}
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
					if (level == 59) {
						// The first 40 paints, counted in cameraX, show the hint markers; after
						// that they are hidden.
						if (cameraX < 40) {
							active = true;
							cameraX++;
						} else {
							active = false;
						}
						// This is the distance between the left and right tile columns. For
						// example, with width 240 and a 40 px tile: 240 - 40 - 40 = 160, so the
						// columns sit at x 20 and 180.
						int spacing = getWidth() - getWidth() / 6 - Images.randomFrames[35].getWidth();
						for (int m = 0; m < 3; m++) {
							for (int l = 0; l < 2; l++) {
								// The rows are spaced width / 5 apart.
								g.drawImage(Images.randomFrames[35], getWidth() / 12 + l * spacing, getHeight() / 2 - Images.doorFrames[0].getHeight() / 2 + m * getWidth() / 5, 20);
							}
						}
						if (active) {
							for (int m = 0; m < 3; m++) {
								for (int l = 0; l < 2; l++) {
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

						// All six entered digits must match answer.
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
					if (level == 62)
					{
						for (int m = 0; m < 2; m++) {
							for (int l = 0; l < 4; l++) {
								g.drawImage(Images.randomFrames[35], 5 + m * Images.randomFrames[35].getWidth(), getHeight() / 4 + 15 + l * Images.randomFrames[35].getHeight(), 20);
							}
						}
						for (int m = 0; m < 2; m++) {
							for (int l = 0; l < 4; l++) {
								g.drawImage(Images.randomFrames[35], getWidth() - 5 - m * Images.randomFrames[35].getWidth(), getHeight() / 4 + 15 + l * Images.randomFrames[35].getHeight(), 24);
							}
						}

						for (int m = 0; m < rowCount; m++) {
							for (int l = 0; l < colCount; l++) {
								if (grid[m][l] != -1)
								{
									g.drawImage(images[grid[m][l]], 5 + l * 30, getHeight() / 4 + 15 + m * 30, 20);
								}
							}
						}
						for (int m = 0; m < rowCount; m++) {
							for (int l = 0; l < colCount; l++) {
								if (collisionGrid[m][l] != -1)
								{
									g.drawImage(images[collisionGrid[m][l]], getWidth() - 5 - 2 * Images.randomFrames[35].getWidth() + l * 30, getHeight() / 4 + 15 + m * 30, 20);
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

						frameImages[0] = rotateImage(images[106], images[106].getWidth() / 2, images[106].getWidth() / 2, counts[0] + 180, true);
						g.drawImage(frameImages[0], getWidth() / 5 - 4, getHeight() / 2 + 20, 20);
					}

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

					if (level == 72) {
						// There are nine digit cells. Each press adds 1, and the wrap from 9 to 0
						// is checked on every frame for every cell.
						for (int m = 0; m < 9; m++) {
							if (cellSelected[m]) {
								counts[m] += 1;
								cellSelected[m] = false;
							}
							if (counts[m] > 9) {
								counts[m] = 0;
							}
						}
						if (!done && !isGameOver) {
							for (int m = 0; m < 3; m++) {
								for (int l = 0; l < 3; l++) {
									g.drawImage(images[18], getWidth() / 2 - 3 * images[18].getWidth() / 2 + l * images[18].getWidth(), getHeight() / 2 - 3 * images[18].getHeight() / 2 + m * images[18].getHeight(), 20);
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


						// solved holds only when all nine digits differ.
						if ((counts[0] != counts[1]) && (counts[0] != counts[2]) && (counts[0] != counts[3]) && (counts[0] != counts[4]) && (counts[0] != counts[5]) && (counts[0] != counts[6]) && (counts[0] != counts[7]) && (counts[0] != counts[8]) && (counts[1] != counts[0]) && (counts[1] != counts[2]) && (counts[1] != counts[3]) && (counts[1] != counts[4]) && (counts[1] != counts[5]) && (counts[1] != counts[6]) && (counts[1] != counts[7]) && (counts[1] != counts[8]) && (counts[2] != counts[0]) && (counts[2] != counts[1]) && (counts[2] != counts[3]) && (counts[2] != counts[4]) && (counts[2] != counts[5]) && (counts[2] != counts[6]) && (counts[2] != counts[7]) && (counts[2] != counts[8]) && (counts[3] != counts[0]) && (counts[3] != counts[1]) && (counts[3] != counts[2]) && (counts[3] != counts[4]) && (counts[3] != counts[5]) && (counts[3] != counts[6]) && (counts[3] != counts[7]) && (counts[3] != counts[8]) && (counts[4] != counts[0]) && (counts[4] != counts[1]) && (counts[4] != counts[2]) && (counts[4] != counts[3]) && (counts[4] != counts[5]) && (counts[4] != counts[6]) && (counts[4] != counts[7]) && (counts[4] != counts[8]) && (counts[5] != counts[0]) && (counts[5] != counts[1]) && (counts[5] != counts[2]) && (counts[5] != counts[3]) && (counts[5] != counts[4]) && (counts[5] != counts[6]) && (counts[5] != counts[7]) && (counts[5] != counts[8]) && (counts[6] != counts[0]) && (counts[6] != counts[1]) && (counts[6] != counts[2]) && (counts[6] != counts[3]) && (counts[6] != counts[4]) && (counts[6] != counts[5]) && (counts[6] != counts[7]) && (counts[6] != counts[8]) && (counts[7] != counts[0]) && (counts[7] != counts[1]) && (counts[7] != counts[2]) && (counts[7] != counts[3]) && (counts[7] != counts[4]) && (counts[7] != counts[5]) && (counts[7] != counts[6]) && (counts[7] != counts[8]) && (counts[8] != counts[0]) && (counts[8] != counts[1]) && (counts[8] != counts[2]) && (counts[8] != counts[3]) && (counts[8] != counts[4]) && (counts[8] != counts[5]) && (counts[8] != counts[6]) && (counts[8] != counts[7])) {
							this.solved = true;
						} else {
							this.solved = false;
						}
						// The level is won when every row, column and both diagonals sum to 15 and
						// the digits are distinct. For example: 2 7 6 / 9 5 1 / 4 3 8.
						if ((counts[0] + counts[1] + counts[2] == 15) && (counts[3] + counts[4] + counts[5] == 15) && (counts[6] + counts[7] + counts[8] == 15) && (counts[0] + counts[4] + counts[8] == 15) && (counts[2] + counts[4] + counts[6] == 15) && (counts[0] + counts[3] + counts[6] == 15) && (counts[1] + counts[4] + counts[7] == 15) && (counts[2] + counts[5] + counts[8] == 15) && (this.solved)) {
							this.done = true;
						}
					}
					if (level == 73) {
						g.drawImage(images[26], getWidth() / 2 - images[26].getWidth() / 2, getHeight() / 6, 20);
						if ((!done) && (!isGameOver)) {
							g.drawImage(Images.randomFrames[56], getWidth() / 2 - Images.randomFrames[56].getWidth() / 2, getHeight() / 2 - Images.randomFrames[56].getHeight() / 2, 20);
						}
						// Either of these two fixed 8-digit sequences completes the level.
						if (((enteredDigits[0] == 8) && (enteredDigits[1] == 3) && (enteredDigits[2] == 4) && (enteredDigits[3] == 9) && (enteredDigits[4] == 2) && (enteredDigits[5] == 7) && (enteredDigits[6] == 6) && (enteredDigits[7] == 1)) || ((enteredDigits[0] == 6) && (enteredDigits[1] == 7) && (enteredDigits[2] == 2) && (enteredDigits[3] == 9) && (enteredDigits[4] == 4) && (enteredDigits[5] == 3) && (enteredDigits[6] == 8) && (enteredDigits[7] == 1))) {
							done = true;
						}
					}

					if (level == 74) {
						g.drawImage(images[16], 15, getHeight() / 4, 20);
						g.drawImage(frameImages[1], 15, getHeight() / 4, 20);

						g.setFont(GameText.fontBoldLarge);
						g.setColor(10303999);
						g.drawString("MAX", getWidth() / 2 - font.stringWidth("MAX") / 2, getHeight() - 2 * Images.inventoryImage.getHeight() - 10, Graphics.TOP | Graphics.LEFT);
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

						// Only this fixed 7-digit sequence completes the level.
						if ((enteredDigits[0] == 1) && (enteredDigits[1] == 2) && (enteredDigits[2] == 2) && (enteredDigits[3] == 3) && (enteredDigits[4] == 3) && (enteredDigits[5] == 3) && (enteredDigits[6] == 4)) {
							done = true;
						}
					}
					// These are drawn after the level art, so the touch controls sit on top of it.
					touchHandler.paint(g);
				}
				// The result panel, flash and pause button are skipped on the level-complete
				// screen.
				if (!inputLocked) {
					// This is the result panel at scrollX2, with a row of lifeCount stars starting
					// 13 px right of center.
					if (animated) {
						g.drawImage(Images.randomFrames[32], scrollX2, getHeight() / 2 - Images.randomFrames[32].getHeight() / 2, 20);
						for (int m = 0; m < lifeCount; m++) {
							g.drawImage(Images.starImage, getWidth() / 2 + 13 + m * Images.starImage.getWidth(), getHeight() / 4 + 26, 20);
						}
						// Extra pieces for levels 26 and 46 are placed at fixed y and
						// right-anchored relative to the panel's x.
						if (level == 26) {
							g.drawImage(images[85], scrollX2 + 75, 215, 24);
							g.drawImage(images[86], scrollX2 + 42, 215, 24);
							g.drawImage(images[87], scrollX2 + 108, 215, 24);
							g.drawImage(images[89], scrollX2 + 42, 183, 24);
						}
						if (level == 46) {
							g.drawImage(images[85], scrollX2 + 75, 215, 24);
							g.drawImage(images[89], scrollX2 + 75, 150, 24);
						}
					}

					// While codeMatched holds, flash frame 2 is shown and fadingIn is raised again
					// on every frame, so the panel keeps sliding out until codeMatched is cleared.
					if (codeMatched) {
						this.flashSprite.setRefPixelPosition(flashX, flashY);
						this.flashSprite.setFrame(2);
						this.flashSprite.paint(g);
						fadingIn = true;
					}
					// The pause button is drawn at the bottom-right corner with anchor 40.
					if (!helpShown) {
						g.drawImage(Images.pauseImage, getWidth(), getHeight(), 40);
					}
				}
				g.setColor(0, 0, 0);
				g.setFont(GameText.fontBoldAlt);
				// The level label is always drawn, even under the menus.
				g.drawString(new StringBuffer(String.valueOf(GameText.levelLabel)).append(" : ").append(level).toString(), 10, 0, Graphics.TOP|Graphics.LEFT);
				// The pause menu takes precedence over the other end screens: paint returns here,
				// so the level-complete and game-completed screens wait until the menu closes.
				// stopTimer is called on every paint while the menu is shown.
				if (helpShown) {
					stopTimer();
					g.drawImage(Images.transImage, getWidth() / 2 - Images.transImage.getWidth() / 2, getHeight() / 2 - Images.transImage.getHeight() / 2, 20);
					g.drawImage(Images.pauseTransImage, getWidth() / 2 - Images.pauseTransImage.getWidth() / 2, getHeight() / 2 - Images.pauseTransImage.getHeight() / 2, 20);
					g.setColor(87, 27, 126);
					for (int i = 0; i < 3; i++) {
						// Three menu buttons are drawn 10 px apart starting at x 35, and the first
						// frame's width is used for all three.
						g.drawImage(Images.pauseMenuFrames[i], Images.pauseMenuFrames[0].getWidth() * i + 35 + i * 10, getHeight() / 2 - Images.pauseMenuFrames[0].getHeight() / 2, 20);
					}
					AdManager.setArea(getWidth(), getHeight(), 0, getHeight());
					AdManager.setColor(0x6F3EB2);
					// The ad is painted last so it sits above the menu.
					AdManager.paint(g);
					AdManager.paintOverlay(g);
					return;
				}
				// The level-complete screen also ends the frame here.
				if (this.inputLocked) {
					drawCodeScreen(g, GameText.levelCompletedText, new StringBuffer(String.valueOf(GameText.levelLabel)).append(" ").append(level).toString(), "", "");
					stopTimer();
					AdManager.setArea(getWidth(), getHeight(), 0, getHeight());
					AdManager.setColor(0x6F3EB2);
					AdManager.paint(g);
					AdManager.paintOverlay(g);
					return;
				}
				// This is the final dialog, and nothing follows it in the frame.
				if (this.dialogOpen) {
					drawAlertScreen(g, GameText.gameCompletedText, GameText.playAgainText, "", "");
					stopTimer();
				}
			}
			else
			{
				// This is the fallback screen shown when inputLocked2 is set.
				g.setFont(GameText.fontBold);
				g.setColor(0, 0, 0);
				g.fillRect(0, 0, getWidth(), getHeight());
				g.setColor(255, 255, 255);
				g.drawString("Not supported in this mode",getWidth()/2,getHeight()/2-GameText.fontBold.getHeight(),Graphics.TOP|Graphics.HCENTER);
				g.drawString("Please turn into Normal mode",getWidth()/2,getHeight()/2,Graphics.TOP|Graphics.HCENTER);
			}
			
		}
		catch (RuntimeException re) {
			// A runtime error ends only the current frame. Whatever was already drawn stays on
			// screen, and the next repaint runs again with the state as it was left.
			System.out.println("error in paint()............");
			re.printStackTrace();
		}
	}

}
