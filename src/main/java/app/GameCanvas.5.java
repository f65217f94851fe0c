package app;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public final class GameCanvas extends Canvas{
	private GameCanvas2 game;

	private int lifeCount = 0;
	private boolean inputLocked = false;
	private boolean helpShown = false;
	private boolean resetPending = false;

	public Sprite heroSprite;
	public Sprite arrowSprite;

	Image backImage;
	public int level = 1;

	private boolean[] keyStates;

	public boolean done;
	public boolean isGameOver;
	private boolean fadingOut;
	private boolean fadingIn;
	private boolean enabled;
	public boolean dirty;
	private boolean codeMatched;
	private boolean codeWrong;
	
	private int scrollX2;
	public int[] enteredDigits;

	private int[] answer;
	public int cameraX;
	public int touchX;
	public int touchY;
	private int choice;
	private boolean inputLocked2 = false;

	protected final void sizeChanged(int w, int h) {
		// Input is locked only when the width is not 240 and the height is not 400 at once; a size
		// matching either value unlocks it.
		if (w != 240 && h != 400) {
			inputLocked2 = true;
		} else {
			inputLocked2 = false;
		}
	}
	/**
	 * Sets one of two states from scrollX2: fadingOut when it equals the canvas width exactly,
	 * otherwise fadingIn once it is within one frame width of the right edge (width 240, frame 40:
	 * any value up to 200), and only while play is still running.
	 */
	public final void updateScroll(){
		if(scrollX2==getWidth()){
			fadingOut=true;
		}else{
			if(!isGameOver && !done){
				if(scrollX2<=getWidth()-Images.randomFrames[32].getWidth()){
					enabled=false;
					fadingIn=true;
				}
			}
		}
	}

	/**
	 * Keypad and confirm button at fixed pixel positions; all bounds are strict, so a touch
	 * exactly on a border belongs to neither side.
	 */
	public final void handleTouch(){
		// confirm button: compare the entered digits with the level's code
		if(touchX>163 && touchX<229 && touchY>245 && touchY<278){
			// Setting dirty here keeps this same touch from also being read as a keypad digit
			// below.
			dirty=true;
			if(level==9||level==32||level==75||level==83 ||level==85){
				if(enteredDigits[0]==answer[0] && enteredDigits[1]==answer[1]){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					// On a wrong code the write position goes back to the first digit and the
					// press count starts over.
					cameraX=0;
					lifeCount=0;
				}
			}else if(level==22 ||level==86 ||level==94){
				if(enteredDigits[0]==answer[0]){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					cameraX=0;
					lifeCount=0;
				}
			}else if(level==24 ||level==63 ||level==69||level==71 ||level==88){
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&& enteredDigits[2]==answer[2]){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					cameraX=0;
					lifeCount=0;
				}
			}else if(level==26){				
			}else if(level==52){
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&& enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&& enteredDigits[4]==answer[4]&& enteredDigits[5]==answer[5]&&enteredDigits[6]==answer[6]){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					cameraX=0;
					lifeCount=0;
				}
			}else if(level==53 || level==58 || level==66 ||level==68){
				if(enteredDigits[0]==answer[0]&& enteredDigits[1]==answer[1] && enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&&enteredDigits[4]==answer[4] ){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					cameraX=0;
					lifeCount=0;
				}
			}else if(level==84 || level==97){
				if(enteredDigits[0]==answer[0]&&enteredDigits[1]==answer[1]&&enteredDigits[2]==answer[2]&&enteredDigits[3]==answer[3]&& enteredDigits[4]==answer[4] && enteredDigits[5]==answer[5] ){
					codeMatched=true;
					done=true;
					lifeCount=0;
				}
				else{
					cameraX=0;
					lifeCount=0;
				}
			}else{
				if(enteredDigits[0]==answer[0]&& enteredDigits[1]==answer[1] && enteredDigits[2]==answer[2]&& enteredDigits[3]==answer[3]){
					codeMatched=true;
					codeWrong=false;
					lifeCount=0;
					// On level 6 a matching code does not finish the level.
					if(level!=6){
						done=true;
					}
					System.out.println("Code Matched");
				}
				else{
					cameraX=0;
					lifeCount=0;
					codeWrong=true;
					codeMatched=false;
					System.out.println("Code not matching, Please try again");
				}
			}
			System.out.println("*** Number Entered ***");
		}
		// Digits are taken only while the pad is enabled and the level is neither over nor done.
		if(!dirty && enabled && !isGameOver && !done){
			// keypad of 33x33 cells, rows 7-8-9 / 4-5-6 / 1-2-3 / 0
			if(touchX>130 && touchX<229 && touchY>146 && touchY<278){
				if(touchX>130 && touchX<163 && touchY>146 && touchY<179){
					choice = 7;
					lifeCount++;

					// The press count is capped at 7, the longest code length (level 52).
					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}
				else if(touchX>163 && touchX<196 && touchY>146 && touchY<179){
					choice=8;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}
				else if(touchX>196 && touchX<229 && touchY>146 && touchY<179){
					choice=9;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}


				else if(touchX>130 && touchX<163 && touchY>179 && touchY<212){
					choice=4;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}				
				else if(touchX>163 && touchX<196 && touchY>179 && touchY<212){
					choice=5;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}
				else if(touchX>196 && touchX<229 && touchY>179 && touchY<212){
					choice=6;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}



				else if(touchX>130 && touchX<163 && touchY>212 && touchY<245){
					choice=1;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}
				else if(touchX>163 && touchX<196 && touchY>212 && touchY<245){
					choice=2;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}
				else if(touchX>196 && touchX<229 && touchY>212 && touchY<245){
					choice=3;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}


				else if(touchX>130 && touchX<163 && touchY>245 && touchY<278){
					choice=0;
					lifeCount++;

					if (lifeCount > 7)
					lifeCount = 7;
					System.out.println("num :"+choice);
					System.out.println("star count :"+lifeCount);
				}

				// This runs for any touch inside the pad. A touch that hits no cell leaves choice
				// unchanged, so the previous digit is stored again.
				int selected=choice;
				// cameraX is the write position. It wraps to 0 at the level's code length, so
				// enteredDigits needs at least 7 slots.
				enteredDigits[cameraX]=choice;
				System.out.println("Number ["+cameraX+"] :"+choice);
				if(level==9||level==32||level==75||level==83||level==85){
					cameraX++;
					if(cameraX==2){
						cameraX=0;
					}
				}else if(level==22||level==86||level==94){
					cameraX++;
					if(cameraX==1){
						cameraX=0;
					}
				}else if(level==24||level==63||level==69|| level==71||level==88){
					cameraX++;
					if(cameraX==3){
						cameraX=0;
					}
				}else if(level==52){
					cameraX++;
					if(cameraX==7){
						cameraX=0;
					}
				}else if(level==53||level==58||level==66||level==68){
					cameraX++;
					if(cameraX==5){
						cameraX=0;
					}
				}else if(level==84||level==97){
					cameraX++;
					if(cameraX==6){
						cameraX=0;
					}
				}else {
					cameraX++;
					if(cameraX==4){
						cameraX=0;
					}
				}
			}
		}
	}

	/**
	 * The output is a square with side 2*radius+1, where radius is the distance from (0,0) to the
	 * pivot. Pivot (10,10) gives radius 14.14 and side 29.
	 */
	public static Image rotateImage(Image image, int triX, int triY, double degree, boolean mirror) {
		int width=image.getWidth();
		int height=image.getHeight();
		int[] rawInput=new int[width*height];
		image.getRGB(rawInput, 0, width, 0, 0, width, height);
		int[] rawOutput;
		int rawOutputWidth;
		int originX = triX;
		int originY = triY;

		int cx = originX;
		int cy = originY;
		double radius = Math.sqrt((cx*cx)+(cy*cy));
		rawOutputWidth = (int)((radius*2.0)+1.0);
		rawOutput=new int[rawOutputWidth*rawOutputWidth];
		double angle = degree*Math.PI/180;
		float sAngle= (float) Math.sin(angle);
		float cAngle= (float) Math.cos(angle);
		for (int x=0; x<width; x++) {
			for (int y=0; y<height; y++) {
				// Mirroring flips the sign of the sine terms, so the image turns the opposite way.
				if(!mirror) {
					cx=(int) (radius + ((x-originX)*cAngle) + ((y-originY)*sAngle));
					cy=(int) (radius + ((y-originY)*cAngle) - ((x-originX)*sAngle));
				}else{
					cx=(int) (radius + ((x-originX)*cAngle) - ((y-originY)*sAngle));
					cy=(int) (radius + ((y-originY)*cAngle) + ((x-originX)*sAngle));
				}
				// each source pixel is written twice to close gaps left by the rotation
				rawOutput[(rawOutputWidth*cy)+cx]=rawInput[(y*width)+x];
				rawOutput[(rawOutputWidth*cy)+cx+1]=rawInput[(y*width)+x];
			}
		}
		// The alpha flag keeps transparent pixels, including the unwritten zero cells,
		// see-through.
		return Image.createRGBImage(rawOutput, rawOutputWidth, rawOutputWidth, true);
	}
	private void drawCodeGenReport(Graphics g, String levelcompleted, String del, String life1, String life2 ){

		// Text block of six bold line heights centred vertically. Bold height 16 on a 400 px
		// canvas gives startY 200 - 48 = 152.
		int totalHeight=GameText.fontBold.getHeight() * 6;
		int startY = (getHeight() / 2) - (totalHeight / 2);
		g.setColor(0xFFFFFF);
		g.drawImage(Images.transImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
		g.drawImage(Images.levelAlertImage, getWidth() / 2, (getHeight()/2)-30, Graphics.HCENTER | Graphics.VCENTER);
		g.setFont(GameText.fontPlain);
		g.setColor(255, 255, 255);
		// With a TOP|LEFT anchor, each string is centred by subtracting half its own width from
		// the middle of the canvas.
		g.drawString(life2, (getWidth() / 2) - (GameText.fontPlain.stringWidth(life2) / 2), startY + (2 * GameText.fontBold.getHeight()), Graphics.TOP|Graphics.LEFT);
		g.drawString(life1, (getWidth() / 2) - (GameText.fontPlain.stringWidth(life1) / 2), startY + GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);
		g.drawString(del, (getWidth() / 2) - (GameText.fontPlain.stringWidth(del) / 2), startY + 30, Graphics.TOP|Graphics.LEFT);
		g.setFont( GameText.fontBoldAlt );

		g.drawString(levelcompleted, (getWidth() / 2) - (GameText.fontBoldAlt.stringWidth(levelcompleted) / 2), (startY + 30) - GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);
				
		for (int i = 0; i < 3; i++)
		{
			// Three frames in a row, each step one frame width plus 25 px.
			g.drawImage(Images.levelCompleteFrames[i],20 + i * Images.levelCompleteFrames[0].getWidth()+(25*i),(getHeight() / 2) + Images.levelCompleteFrames[0].getHeight(), Graphics.TOP|Graphics.LEFT);		
		}
		g.setColor(0xFF0000);
		g.setColor(0xFFFFFF);
	}


	private void drawAlertScreen(Graphics g, String header, String del, String life1, String life2) {

		try
		{
			int totalHeight = GameText.fontBold.getHeight() * 6;
			int startY = (getHeight() / 2) - (totalHeight / 2);
			g.setColor(0xFFFFFF);

			g.drawImage(Images.transImage, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);

			g.drawImage(Images.levelAlertImage, getWidth() / 2, (getHeight()/2)-30, Graphics.HCENTER | Graphics.VCENTER);

			g.setFont(GameText.fontPlain);
			g.setColor(255, 255, 255);

			g.drawString(life2, (getWidth() / 2) - (GameText.fontPlain.stringWidth(life2) / 2), 
					startY + (2 * GameText.fontBold.getHeight()), Graphics.TOP|Graphics.LEFT);

			g.drawString(life1, (getWidth() / 2) - (GameText.fontPlain.stringWidth(life1) / 2), 
					startY + GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);

			g.drawString(del, (getWidth() / 2) - (GameText.fontPlain.stringWidth(del) / 2), 
					startY + 30, Graphics.TOP|Graphics.LEFT);
			g.setFont( GameText.fontBoldAlt );

			g.drawString(header, (getWidth() / 2) - (GameText.fontBoldAlt.stringWidth(header) / 2), (startY + 30) - GameText.fontBold.getHeight(), Graphics.TOP|Graphics.LEFT);

			for (int i = 0; i < 2; i++)
			{
				// Two frames, each step one frame width plus 100 px, raised 15 px.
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

	private void sendKey(int keyIndex)
	{
		// Marks the key as pressed in the engine's input, using this canvas's keyStates array.
		game.engine.input.setKey(true, keyIndex, keyStates);
	}

	private void reset()
	{
		inputLocked = false;
		resetPending = false;
		helpShown = false;
		// Flags are cleared and a collection is requested before the engine restarts.
		System.gc();
		inputLocked = false;

		game.engine.restart();
	}

}
