/*
 * Runs a 15-tile sliding puzzle on a 4x4 grid with five target orders, each keeping its own best
 * time and best move count. onCreate restores records and counters from private preferences, a()
 * derives the screen sizes and cellSize, b() loads textures, font and sounds, and c() builds the
 * scene from all of them and shuffles. setLayout changes the target order and reshuffles;
 * startGame starts a one-second timer handler, and finishGame removes it, then saves and submits
 * any improved record. The empty cell exists only as the static emptyColumn and emptyRow, which
 * setupLayout sets and getAdjacentTiles reads.
 */
package com.dorronor.fifthtag;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

import com.dorronor.games.helper.AchievementsClient;
import org.andengine.c.f.b_2;
import org.andengine.opengl.a.a_2;

public class GameActivity extends org.andengine.d.a.g {
		
		public static int signInRequestCode = 7777;
		
		
		/**
		 * Assigned at the end of b(), after textures, font and sounds have loaded, so it stays
		 * null before then or when b()'s outer block catches an IOException.
		 */
		public static GameActivity instance;
		
		private org.andengine.c.e.e backgroundSprite;
		/**
		 * Created by the first loadBackground call as a 480 by 800 atlas; later layout changes
		 * load the new background image into this same object.
		 */
		private org.andengine.opengl.c.a.a.a_2 backgroundBitmap;
		/**
		 * Holds the region from the first background load only; later loadBackground calls do not
		 * replace it, and c() builds backgroundSprite from it.
		 */
		private org.andengine.opengl.c.d.d backgroundTexture;
		
		private org.andengine.opengl.c.d.d gridTexture;
		org.andengine.c.e.f menuSprite; /* levelrol levelre kapcsol */
		private org.andengine.c.e.e gridSprite;
		org.andengine.c.e.a_2 boardSprite;
		
		private org.andengine.opengl.c.d.f puzzleTexture;
		AchievementsClient gamesClient;
		private org.andengine.c.e.e timeIconSprite; /* az ora icon */
		/**
		 * c() gives tile i the region buttonRegions.a(i) taken from this atlas.
		 */
		public org.andengine.e.i.a_2 buttonAtlasSource;
		private org.andengine.e.i.j buttonRegions;
		private org.andengine.opengl.c.d.d shineTexture;
		private org.andengine.c.e.e victorySprite;
		
		
		
		private org.andengine.e.i.a_2 iconAtlasSource;
		private org.andengine.e.i.j iconRegions;
		
		
		org.andengine.c.c.e scene;
		private org.andengine.opengl.c.d.d shadowTexture;
		private org.andengine.c.e.e moveSprite;
		org.andengine.c.e.a_2 timeRecordSprite;
		org.andengine.c.e.a_2 movesRecordSprite;
		
		private b_2 timeLabel;
		private b_2 timeCounterLabel;
		private b_2 moveLabel;
		private b_2 strokesLabel;
		private b_2 shuffleLabel;
		private String bestTimeText;
		private String bestMovesText;
		private String elapsedTimeText;
		private String movesText; /* aktualis lepes */
		private String completeText;
		private String timeRecordText;
		private String moveRecordText;
		private String superRecordText;
		
		/**
		 * Stays -1 until shuffle() first runs; setStrokes shows "/ --" for -1 and otherwise "/"
		 * followed by this value.
		 */
		public int shuffleCount = -1;
		MainMenuScene2 chooserScene;
		MainMenuScene pauseScene;
		
		
		private org.andengine.e.i.a_2 levelAtlasSource;
		org.andengine.e.i.j levelRegions;
		public org.andengine.e.i.a_2 mainAtlasSource;
		org.andengine.e.i.j new15Regions;
		org.andengine.opengl.c.d.d popupTexture;
		
		
		boolean victoryShown = false;
		boolean pausedFlag = false;
		/* eltarolt valtozok, nem rajzolhato */
		String classicTimeBoard;
		String classicMovesBoard;
		String revertTimeBoard;
		String revertMovesBoard;
		String columnsTimeBoard;
		String columnsMovesBoard;
		String archimedesTimeBoard;
		String archimedesMovesBoard;
		String tornadoTimeBoard;
		String tornadoMovesBoard;
		
		public float fontSize = 20.0F;
		public static a_2 font;
		/**
		 * Filled in b() under fixed ids; playSound looks ids up here, so an id that was never put
		 * in b() yields null from get.
		 */
		private HashMap<String, org.andengine.a.c.a_2> soundMap = new HashMap<>();
		com.google.android.gms.ads.g adView;
		
		
		/**
		 * Chooses which solvedOrder array isSolved checks, which records setLayout shows, and
		 * which counters and record keys finishGame updates.
		 */
		LayoutMode layout = LayoutMode.CLASSIC; /* ez az aktualis tabla nevet tarolja */
		/**
		 * Tile i gets value i+1 in c(); no element stands for the empty cell, whose place is kept
		 * in emptyColumn and emptyRow instead.
		 */
		TileSprite[] tiles = new TileSprite[15]; /* a 15 csempe */
		/**
		 * Each of these ten records uses -1 for "no record yet", which is also the default
		 * onCreate reads and the value the label setters show as dashes; for both time and moves,
		 * a lower value is better.
		 */
		int classicTimeRecord = -1;
		int classicMovesRecord = -1;
		int revertTimeRecord = -1;
		int revertMovesRecord = -1;
		int columnsTimeRecord = -1;
		int columnsMovesRecord = -1;
		int spiralInTimeRecord = -1;
		int spiralInMovesRecord = -1;
		int spiralOutTimeRecord = -1;
		int spiralOutMovesRecord = -1;
		/**
		 * Set in a() to a quarter of 85 percent of the screen's short side, e.g. 1080 px gives 918
		 * / 4 = 229.5; c() sizes the tiles, the icons and the pause scene from it.
		 */
		public static float cellSize;
		
		public int shareTimes = 0; 
		public int elapsedSeconds = 0; /* aktualis ido */
		public int selectedIndex = -1;
		
		/**
		 * Restored from the "signed" key; when true, onCreate queues a games sign-in on the UI
		 * thread.
		 */
		boolean signedIn = false;
		boolean leaderboardSignInPending = false;
		boolean achievementsSignInPending = false;
		
		
		private int recordFlag = 0; /* melyik rekordunk lett frissitve:
																			0 = semelyik, 1 = ido, 2 = lepes 3 = mindketto
																	*/
		boolean soundEnabled = true;
		public static int screenMinSize;
		public static int screenMaxSize;
		
		public int openCount = 0; /* hanyad inditas ... */
		/**
		 * Raised in finishGame only when gameClosed is false, and saved under the matching
		 * "_starts" key each time.
		 */
		public int classicStarts = 0;
		public int revertStarts = 0;
		public int columnsStarts = 0;
		public int spiralInStarts = 0;
		public int spiralOutStarts = 0;
		public int totalStarts = 0;
		public int totalStrokes = 0;
		public int adsShownCount = 0;
		public int adsVisitedCount = 0;
		
		/**
		 * Each solved order lists tile values row by row from the top-left cell, with 0 for the
		 * empty cell, which is the same walk matchesOrder makes; the 0 sits where setupLayout
		 * leaves the empty cell, e.g. column 2, row 3 for SPIRAL_IN.
		 */
		public static int[] solvedOrderClassic = {1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,0};
		public static int[] solvedOrderRevert = {0,15,14,13,12,11,10,9,8,7,6,5,4,3,2,1};
		public static int[] solvedOrderColumns = {1,5,9,13,2,6,10,14,3,7,11,15,4,8,12,0};
		public static int[] solvedOrderSpiralIn = {1,2,3,4,12,13,14,5,11,0,15,6,10,9,8,7};
		public static int[] solvedOrderSpiralOut = {6,7,8,9,5,0,1,10,4,3,2,11,15,14,13,12};
		public static int initialCols = 4;
		public static int initialRows = 4;
		/**
		 * 1-based column and row of the empty cell, written by setupLayout and read by
		 * getAdjacentTiles; both are static, so every instance shares them.
		 */
		public static int emptyColumn = 4;
		public static int emptyRow = 4;
		
		public static boolean playing = false;
		public int displayedTime; /* a kepernyon mutatott rekord ido */
		public int displayedMoves; /* a kepernyon mutatott rekord lepesszam */
		/**
		 * Zeroed in startGame and compared with displayedMoves in finishGame; being static, it is
		 * shared by every instance.
		 */
		public static int moveCount = 0; /* jatszma kozbeni osszes lepes szamlalasa */
		
		
		/**
		 * Writes one int to the activity's private preferences; commit() stores it before
		 * returning, and its boolean result is ignored.
		 */
		void saveInt(String id, int value){
			
			SharedPreferences mPrefs = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor e = mPrefs.edit();
			e.putInt(id, value);
			e.commit();
		}
		/* allitja a rekord ido feliratot */
		private void setTimeCounter(int seconds) {
			
			// -1 means no record and shows " --:--"; otherwise 125 seconds gives 2 minutes and 5
			// seconds, " 02:05", and 6000 seconds gives " 100:00", because %02d only sets a
			// minimum width.
			if(seconds != -1){
			int minutes = seconds/60;
			int seconds2 = seconds - minutes*60;
	        timeCounterLabel.a(String.format(" %1$02d:%2$02d", minutes, seconds2));
			}
			else{
		        timeCounterLabel.a(" --:--");
			}
			
			// The first value is timeRecordSprite's j() plus half its l() plus half the label's
			// own l(), and the second reuses timeRecordSprite's k(); the text is set just above,
			// so the label's l() is read after the change.
			timeCounterLabel.b(
					
					timeRecordSprite.j()+timeRecordSprite.l()/2+ timeCounterLabel.l()/2 ,
					
					timeRecordSprite.k()
					);
	
		}
		
		
		/* megallapitja es betolti a hatteret a tabla allapota alapjan */
		private void loadBackground(LayoutMode layout) {
			String filename = "bgr15.jpg";
			switch(layout){
			// default comes first but has no break, so any value not listed falls through into
			// CLASSIC and loads bgr15.jpg.
			default:
				case CLASSIC:
					filename = "bgr15.jpg";
					break;
				case REVERT_CLASSIC:
					filename = "bgr15upsidedown.jpg";
					break;
				case COLUMN:
					filename = "bgr15columns.jpg";
					break;
				case SPIRAL_IN:
					filename =  "bgr15archimed.jpg";
					break;
				case SPIRAL_OUT:
					filename = "bgr15tornado.jpg";
					break;
			}
		
			// On later calls the existing atlas gets m(), and then the new file is loaded into it
			// at 0,0; the returned region is dropped, so backgroundTexture keeps the first region.
			if(backgroundBitmap != null){
				backgroundBitmap.m();
				org.andengine.opengl.c.a.a.b.a(backgroundBitmap, this, "gfx/"+filename, 0,0);
			}
			else{
				// Only the first call builds the atlas, keeps its region in backgroundTexture and
				// calls f() on it; later calls take the branch above and skip all three steps.
				backgroundBitmap = new org.andengine.opengl.c.a.a.a_2(p(),480, 800, org.andengine.opengl.c.g.f);
				backgroundTexture = org.andengine.opengl.c.a.a.b.a(backgroundBitmap, this, "gfx/"+filename, 0, 0);
				backgroundBitmap.f();
			}
			
		}
		
		/* be vagy kikapcsoljuk a hangot */
		boolean setSoundEnabled(boolean value){
			// Stores the flag under the "sound" key that onCreate reads back with true as default;
			// c() calls this with the current value, so the key is rewritten on each scene build.
			soundEnabled = value;
			SharedPreferences mPrefs = getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor e = mPrefs.edit();
			e.putBoolean("sound", soundEnabled);
			e.commit();
			return soundEnabled;
		}

		/* ido labelt rajzolja*/
		void setTimeLabel(int seconds) {
			
			// Follows the same -1 and mm:ss rules as setTimeCounter, but places the label beside
			// timeIconSprite; startGame passes elapsedSeconds here.
			if(seconds != -1){
			int minutes = seconds/60;
			int seconds2 = seconds - minutes*60;
	        timeLabel.a(String.format(" %1$02d:%2$02d", minutes, seconds2));
			}
			else{
		        timeLabel.a(" --:--");
			}
			
			timeLabel.b(
					
					timeIconSprite.j()+timeIconSprite.l()/2+ timeLabel.l()/2 ,
					
					timeIconSprite.k()
					);
			
		}
		
		/* A tabla fajtaja szerint a csempeket a kirakott helyzetbe pozicionalja,
		 * es beallitja az ures mezo helyet.
		 */
		private void setupLayout(LayoutMode value) {
			// Each tile gets the GL source-alpha and one-minus-source-alpha pair through b()
			// before any position is set.
			for (TileSprite tile : tiles) {
				tile.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
			}
			
			
			// Fills rows top to bottom and columns left to right; returning after the fifteenth
			// tile keeps k from reaching 15, past the array's end, and leaves column 4, row 4 as
			// the empty cell.
			if(value == LayoutMode.CLASSIC){
				
				emptyColumn = 4;
				emptyRow = 4;
				int k = 0;
				for (int j = 1; j < 5; j++) {
					for (int i = 1; i < 5; i++) {
						tiles[k].setPosition(i,j);
						 
						k++;
						
						if(k == 15) return;
					}
				}
			}
			// Values run backwards from column 4, row 4, so value 15 ends at column 2, row 1 and
			// the empty cell is column 1, row 1, which matches the leading 0 in solvedOrderRevert.
			if(value == LayoutMode.REVERT_CLASSIC){
				emptyColumn = 1;
				emptyRow = 1;
				tiles[0].setPosition(4,4);
				tiles[1].setPosition(3,4);
				tiles[2].setPosition(2,4);
				tiles[3].setPosition(1,4);
				
				tiles[4].setPosition(4,3);
				tiles[5].setPosition(3,3);
				tiles[6].setPosition(2,3);
				tiles[7].setPosition(1,3);
				
				tiles[8].setPosition(4,2);
				tiles[9].setPosition(3,2);
				tiles[10].setPosition(2,2);
				tiles[11].setPosition(1,2);
				
				tiles[12].setPosition(4,1);
				tiles[13].setPosition(3,1);
				tiles[14].setPosition(2,1);
				
			}
			// Fills columns left to right, each one top to bottom, leaving column 4, row 4 empty.
			if(value == LayoutMode.COLUMN){
				
				emptyColumn = 4;
				emptyRow = 4;
				
				tiles[0].setPosition(1,1);
				tiles[1].setPosition(1,2);
				tiles[2].setPosition(1,3);
				tiles[3].setPosition(1,4);
				
				tiles[4].setPosition(2,1);
				tiles[5].setPosition(2,2);
				tiles[6].setPosition(2,3);
				tiles[7].setPosition(2,4);
				
				tiles[8].setPosition(3,1);
				tiles[9].setPosition(3,2);
				tiles[10].setPosition(3,3);
				tiles[11].setPosition(3,4);
				
				tiles[12].setPosition(4,1);
				tiles[13].setPosition(4,2);
				tiles[14].setPosition(4,3);
			}
			
			// Values 1 to 12 go clockwise round the border from the top-left, 13 to 15 turn
			// inward, and column 2, row 3 stays empty.
			if(value == LayoutMode.SPIRAL_IN){
					
				emptyColumn = 2;
				emptyRow = 3;
				
				tiles[0].setPosition(1,1);
				tiles[1].setPosition(2,1);
				tiles[2].setPosition(3,1);
				tiles[3].setPosition(4,1);
				
				tiles[4].setPosition(4,2);
				tiles[5].setPosition(4,3);
				tiles[6].setPosition(4,4);
				tiles[7].setPosition(3,4);

				tiles[8].setPosition(2,4);
				tiles[9].setPosition(1,4);
				tiles[10].setPosition(1,3);
				tiles[11].setPosition(1,2);

				tiles[12].setPosition(2,2);
				tiles[13].setPosition(3,2);
				tiles[14].setPosition(3,3);
				
			}
			// Value 1 starts at column 3, row 2, beside the empty column 2, row 2; the values then
			// wind outward and end with 15 at column 1, row 4.
			if(value == LayoutMode.SPIRAL_OUT){
				
				emptyColumn = 2;
				emptyRow = 2;
				
				tiles[0].setPosition(3,2);
				tiles[1].setPosition(3,3);
				tiles[2].setPosition(2,3);
				tiles[3].setPosition(1,3);
				
				tiles[4].setPosition(1,2);
				tiles[5].setPosition(1,1);
				tiles[6].setPosition(2,1);
				tiles[7].setPosition(3,1);
				
				tiles[8].setPosition(4,1);
				tiles[9].setPosition(4,2);
				tiles[10].setPosition(4,3);
				tiles[11].setPosition(4,4);
				
				tiles[12].setPosition(3,4);
				tiles[13].setPosition(2,4);
				tiles[14].setPosition(1,4);
				
			}
		}

		private void setMoveLabel(int moves) {
			
			// -1 shows " --"; any other count follows a space, and the label is placed from
			// movesRecordSprite the same way setTimeCounter places its label.
			if(moves != -1){
	        moveLabel.a(" "+moves);

			}
			else{
		        moveLabel.a(" --");

			}
			
			moveLabel.b(
					movesRecordSprite.j()+movesRecordSprite.l()/2+ moveLabel.l()/2,
					movesRecordSprite.k()
					);
	
		}

		
		/* shuffle rutin. 100-szor valaszt veletlenul egy csempet az ures mezo melletti csempek kozul,
		 * es ha nem ugyanaz mint az elozo, visszafele lepteti.
		 */
		
		final void shuffle(){
			
			// Starts from the solved placement of the current layout, so the shuffled board is
			// reached from it only through the tile moves below.
			setupLayout(layout);
			
			TileSprite lastSelected = null;
			shuffleCount = 0;
			// Each of the 100 rounds asks getAdjacentTiles for the tiles next to the empty cell
			// and draws index p among them; a round that picks the tile moved last does nothing
			// and adds nothing to shuffleCount.
			for(int i = 0; i<100; i++){
				// This local list shadows the tiles field inside the loop.
				ArrayList<TileSprite> tiles = getAdjacentTiles();
				int p = org.andengine.e.f.a.a(0, tiles.size()-1);
				if(lastSelected == tiles.get(p)){
					
				}else{
					lastSelected = tiles.get(p);
					shuffleCount++;
					lastSelected.revertMove();

				}
				tiles.clear();
			}
			// Adds 15 to the number of rounds that moved a tile, e.g. 70 moving rounds give 85,
			// which setStrokes shows after "/".
			shuffleCount+=15;
			
		}

	   
	    private void pauseGame(){
	    	// Only a running game is switched to the PAUSE state; otherwise nothing happens.
	    	if(playing){
	    		
	    		pauseScene.setState(MenuState.PAUSE);
	    	}
	    }

	   
	   final void requestAd() {
		   // Uses the same cap of 15 visited ads that onCreate applies before creating adView, and
		   // hands the request to the UI thread.
		   if(adsVisitedCount < 15){
		    this.runOnUiThread(new AdRequestRunnable(this));
		   }
		}
	   
	   /* keressuk meg azt a csempet amelyik az adott helyen van. */
	   public TileSprite tileAt(int col, int row){
		   // Scans the 15 tiles in turn; returns null for the empty cell or for any place no tile
		   // holds, and matchesOrder reads that null as 0.
		   TileSprite retVal = null;
		   for(int i = 0; i<tiles.length; i++){
			   if(tiles[i].getColumn() == col && tiles[i].getRow() == row){
				   retVal = tiles[i];
				   break;
			   }
		   }
		   
		   return retVal;
	   }
	   
	   @Override
	   protected void onCreate(Bundle savedInstanceState){
		   super.onCreate(savedInstanceState);
		   
		   SharedPreferences mPrefs = getPreferences(Context.MODE_PRIVATE);
		    // Each record is read from its per-layout key, with -1 when that key was never saved;
		    // finishGame writes the same keys.
		    this.classicTimeRecord = mPrefs.getInt("time",-1);
		    this.classicMovesRecord =  (mPrefs.getInt("moves",-1));
		    this.revertTimeRecord =  (mPrefs.getInt("time_revert",-1));
		    this.revertMovesRecord =  (mPrefs.getInt("moves_revert",-1));
		    this.columnsTimeRecord =  (mPrefs.getInt("time_columns",-1));
		    this.columnsMovesRecord =  (mPrefs.getInt("moves_columns",-1));
		    this.spiralInTimeRecord =  (mPrefs.getInt("time_spiral_in",-1));
		    this.spiralInMovesRecord =  (mPrefs.getInt("moves_spiral_in",-1));
		    this.spiralOutTimeRecord =  (mPrefs.getInt("time_spiral_out",-1));
		    this.spiralOutMovesRecord =  (mPrefs.getInt("moves_spiral_out",-1));
		   shareTimes = mPrefs.getInt("share_times",0);
		   
		   
		    
		    // layout starts as CLASSIC, so the shown records start as the classic ones.
		    this.displayedTime = classicTimeRecord;
		    this.displayedMoves = classicMovesRecord;
		    
		    this.signedIn = mPrefs.getBoolean("signed", false);
		    soundEnabled = mPrefs.getBoolean("sound", true);
		    
		    this.adsShownCount = mPrefs.getInt("adsshow", 0);
		    this.openCount = mPrefs.getInt("opens", 1); // at the first open it's 1 by init
		    this.totalStarts = mPrefs.getInt("starts", 0);
		    this.classicStarts = mPrefs.getInt("classic_starts", 0);
		    this.revertStarts = mPrefs.getInt("revert_starts", 0);
		    this.columnsStarts = mPrefs.getInt("columns_starts", 0);
		    this.spiralInStarts = mPrefs.getInt("spiral_in_starts", 0);
		    this.spiralOutStarts = mPrefs.getInt("spiral_out_starts", 0);
		    this.totalStrokes = mPrefs.getInt("strokes", 0);
		    this.adsVisitedCount = mPrefs.getInt("adsvisited", 0);
		    
		    // The stored count goes up by one and is written back on each create, e.g. the first
		    // launch reads 1 and stores 2.
		    this.openCount++;
			SharedPreferences.Editor e = mPrefs.edit();
			e.putInt("opens", this.openCount);
			e.commit();
	
		    
		    bestTimeText = getResources().getString(R.string.best_time);
		    bestMovesText = getResources().getString(R.string.best_moves);
		    elapsedTimeText = getResources().getString(R.string.elapsed_time);
		    movesText= getResources().getString(R.string.moves);
		    timeRecordText = getResources().getString(R.string.time_record);
		    moveRecordText = getResources().getString(R.string.move_record);
		    superRecordText= getResources().getString(R.string.super_record);
		    completeText = getResources().getString(R.string.compleat);
		    classicTimeBoard = getResources().getString(R.string.leaderboard_classic_by_time);
		    classicMovesBoard = getResources().getString(R.string.leaderboard_classic_by_strokes);
		    revertTimeBoard = getResources().getString(R.string.leaderboard_classic_reverse_by_time);
		    revertMovesBoard = getResources().getString(R.string.leaderboard_classic_reverse_by_strokes);
		    columnsTimeBoard = getResources().getString(R.string.leaderboard_columns_by_time);
		    columnsMovesBoard = getResources().getString(R.string.leaderboard_columns_by_strokes);
		    archimedesTimeBoard = getResources().getString(R.string.leaderboard_archimedes_by_time);
		    archimedesMovesBoard= getResources().getString(R.string.leaderboard_archimedes_by_strokes);
		    tornadoTimeBoard = getResources().getString(R.string.leaderboard_tornado_by_time);
		    tornadoMovesBoard = getResources().getString(R.string.leaderboard_tornado_by_strokes);
		    
		    com.google.android.gms.games.g.a().a(false); 
		    com.google.android.gms.games.g.a().a();
		    
		    gamesClient = new AchievementsClient(this, 1);	
		    GameServicesCallback listener = new GameServicesCallback(this);
		    gamesClient.setup(listener);
		    
			
			// A sign-in is queued on the UI thread only when "signed" was stored as true; its
			// activity results reach gamesClient through onActivityResult.
			if (signedIn) {
				this.runOnUiThread(new GamesSignInRunnable(this));
			}
			
			
			// adView is created only while fewer than 15 ads have been visited, so otherwise it
			// stays null.
			if(this.adsVisitedCount < 15){
			      adView = new com.google.android.gms.ads.g(this);
			      adView.a("ca-app-pub-0000000000000000/0000000000");
		      adView.a(new AdWatchListener(this));
			}
	   }
	   
	   
		@Override
		protected void onDestroy() {
			// Calls into gamesClient and into each texture and atlas built in b(), then
			// super.onDestroy(); System.exit(0) ends the process, so static state such as
			// moveCount and playing does not carry into a new launch.
			gamesClient.disconnect();
			backgroundTexture.a().g();
			gridTexture.a().g();
			puzzleTexture.a().g();
			buttonAtlasSource.d();
			popupTexture.a().g();
			mainAtlasSource.d();
			super.onDestroy();
			System.exit(0);
		}
		

		@Override
	    public void onActivityResult(int requestCode, int responseCode,
	                                 Intent intent) {
	        // Every result goes on to gamesClient with its request and response codes unchanged.
	        super.onActivityResult(requestCode, responseCode, intent);
	        gamesClient.handleActivityResult(requestCode, responseCode,
	                intent);
	    }
	

	@Override
	public org.andengine.b.c.c a() {
		DisplayMetrics metrics = new DisplayMetrics();
	    WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(metrics);
	    
	    // fontSize is scaled in place, so each call multiplies it again; a density of 2 turns the
	    // initial 20 into 40.
	    fontSize = fontSize*metrics.density;
	    
	    screenMinSize = Math.min(metrics.widthPixels, metrics.heightPixels); /* a rovidebb oldal */
	    screenMaxSize = Math.max(metrics.widthPixels, metrics.heightPixels); /* a hosszabb oldal */
	    
	    // The grid takes 85 percent of the short side, leaving 15 percent for margins, and
	    // cellSize is a quarter of that width.
	    float gridWidth = screenMinSize - screenMinSize*0.15f;
	    
	    cellSize = gridWidth/4;
	    
	    
		// The camera bounds use the short side as width and the long side as height, to match the
		// portrait orientation passed below.
		cameraBounds = new org.andengine.b.a.a_2(0, 0, screenMinSize, screenMaxSize);

		org.andengine.b.c.c res = new org.andengine.b.c.c(true,
				org.andengine.b.c.f.PORTRAIT_SENSOR, new org.andengine.b.c.a.b(screenMinSize,
						screenMaxSize), cameraBounds);
		res.d().a(true);
		res.d().a().a(2);
    	res.e().a(true);
		return res;

	}

	private org.andengine.b.b.b.b startTimerHandler;
	/**
	 * Set in a() and handed to the engine options built there.
	 */
	private org.andengine.b.a.a_2 cameraBounds;
	

	
	
	public void setStrokes(int count){
		
		// -1 shows " --"; startGame passes 0, so a fresh game shows " 0".
		if(count != -1){
			
	        strokesLabel.a(" "+count);


		}
		else{
	        strokesLabel.a(" --");
		}

        strokesLabel.b(
				moveSprite.j()+moveSprite.l()/2+ strokesLabel.l()/2,
				moveSprite.k()
				);	
		
		// shuffleLabel is placed from strokesLabel only after strokesLabel has got its text and
		// position, so the order of these steps must stay.
		if(shuffleCount == -1){
	        shuffleLabel.a("/ --");
		}else{
	        shuffleLabel.a("/"+shuffleCount);

		}
 
		
		shuffleLabel.b(
				strokesLabel.j()+strokesLabel.l()/2+ shuffleLabel.l()/2,
				strokesLabel.k()
				);
	
	}
	
	public void setLayout(LayoutMode value){
		// Stored first, because shuffle() at the end reads layout to choose the solved placement.
		layout = value;
		
		// The index passed to menuSprite follows the enum order, 0 for CLASSIC up to 4 for
		// SPIRAL_OUT; default leaves displayedTime and displayedMoves as they were.
		switch (value) {
		case CLASSIC:
			menuSprite.b(0);
			displayedTime = classicTimeRecord;
			displayedMoves = classicMovesRecord;
			break;
		case REVERT_CLASSIC:
			menuSprite.b(1);
			displayedTime = revertTimeRecord;
			displayedMoves = revertMovesRecord;
			break;
		case COLUMN:
			menuSprite.b(2);
			displayedTime = columnsTimeRecord;
			displayedMoves = columnsMovesRecord;
			break;
		case SPIRAL_IN:
			menuSprite.b(3);
			displayedTime = spiralInTimeRecord;
			displayedMoves = spiralInMovesRecord;
			break;
		case SPIRAL_OUT:
			menuSprite.b(4);
			displayedTime = spiralOutTimeRecord;
			displayedMoves = spiralOutMovesRecord;
			break;
		default:
			break;
		}
		// The labels are refreshed with the chosen layout's records; then the background image is
		// reloaded and the board is reshuffled.
		setTimeCounter(displayedTime);
		setMoveLabel(displayedMoves);
		loadBackground(value);
		shuffle();
	}
	

	@Override
	protected void b() {
		
		try {
			// Loaded first so that backgroundTexture exists before c() builds backgroundSprite.
			loadBackground(LayoutMode.CLASSIC);
			
			// Each atlas block catches its own exception, so a failing XML leaves only that atlas
			// and its regions null while loading goes on.
			try 
			{
			  buttonAtlasSource = new org.andengine.e.i.b(this.getAssets(),p()).a("gfx/15puzzle_buttons.xml", "gfx/");

			  buttonAtlasSource.c();

			  buttonRegions = buttonAtlasSource.b();
			}
			catch (org.andengine.e.i.a.a ex)
			{
			  ex.printStackTrace();
			}
			//create background texture
			org.andengine.opengl.c.b.a mBitmapTextureAtlas = new org.andengine.opengl.c.b.a
				(p(), new BoxBackgroundSource(this), org.andengine.opengl.c.g.f);
				
			// One atlas variable is reused for all five generated textures: each is built, f() is
			// called on it, and only the resulting region is kept in a field.
			mBitmapTextureAtlas.f();
			gridTexture = org.andengine.opengl.c.d.e.a(mBitmapTextureAtlas);
			mBitmapTextureAtlas = new org.andengine.opengl.c.b.a
					(p(), new CoverTextureSource(this), org.andengine.opengl.c.g.f);
					
			mBitmapTextureAtlas.f();
			puzzleTexture = org.andengine.opengl.c.d.e.a(mBitmapTextureAtlas, 4, 1);
			
			mBitmapTextureAtlas = new org.andengine.opengl.c.b.a
					(p(), new ShadowTextureSource(this), org.andengine.opengl.c.g.f);
					
			mBitmapTextureAtlas.f();
			shadowTexture = org.andengine.opengl.c.d.e.a(mBitmapTextureAtlas);
			
			mBitmapTextureAtlas = new org.andengine.opengl.c.b.a
					(p(), new ShineButtonTextureSource(this), org.andengine.opengl.c.g.f);
					
			mBitmapTextureAtlas.f();
			shineTexture = org.andengine.opengl.c.d.e.a(mBitmapTextureAtlas);
			
			
			try 
			{
			  iconAtlasSource = new org.andengine.e.i.b(this.getAssets(),p()).a("gfx/icons.xml", "gfx/");

			  iconAtlasSource.c();

			  iconRegions = iconAtlasSource.b();
			}
			catch (org.andengine.e.i.a.a ex)
			{
			  ex.printStackTrace();
			}
			
			try 
			{
			  levelAtlasSource = new org.andengine.e.i.b(this.getAssets(),p()).a("gfx/levels.xml", "gfx/");

			  levelAtlasSource.c();

			  levelRegions = levelAtlasSource.b();
			}
			catch (org.andengine.e.i.a.a ex)
			{
			  ex.printStackTrace();
			}
			
			try 
			{
			  mainAtlasSource = new org.andengine.e.i.b(this.getAssets(),p()).a("gfx/15new2.xml", "gfx/");

			  mainAtlasSource.c();

			  new15Regions = mainAtlasSource.b();
			}
			catch (org.andengine.e.i.a.a ex)
			{
			  ex.printStackTrace();
			}
			
			mBitmapTextureAtlas = new org.andengine.opengl.c.b.a
					(p(), new PopupTextureSource(this), org.andengine.opengl.c.g.f);
					
			mBitmapTextureAtlas.f();
			popupTexture = org.andengine.opengl.c.d.e.a(mBitmapTextureAtlas);
			
			//instantiate non gl stuff
			font = org.andengine.opengl.a.b.a(q(), p(), 1024, 1024, getAssets(), "font/comicbd.ttf", this.fontSize, true,
					org.andengine.e.a.c.a.a.hashCode());
			font.d();
			
			// Sounds load inside their own try, so a sound file that fails stops the sounds after
			// it from loading but still lets instance be set.
			try {
					    
					    soundMap.put("move1",org.andengine.a.c.b.a(r(),this,"mfx/move1.mp3"));
					    soundMap.put("move2",org.andengine.a.c.b.a(r(),this,"mfx/move2.mp3"));
					    soundMap.put("move3",org.andengine.a.c.b.a(r(),this,"mfx/move3.mp3"));
					    soundMap.put("move4",org.andengine.a.c.b.a(r(),this,"mfx/move4.mp3"));
					    soundMap.put("open",org.andengine.a.c.b.a(r(),this,"mfx/open.mp3"));
					    soundMap.put("close",org.andengine.a.c.b.a(r(),this,"mfx/close.mp3"));
					    soundMap.put("triplet",org.andengine.a.c.b.a(r(),this,"mfx/triplet.mp3"));
					    soundMap.put("menu",org.andengine.a.c.b.a(r(),this,"mfx/menu-sound.mp3"));
					    soundMap.put("upsidedown_final",org.andengine.a.c.b.a(r(),this,"mfx/upsidedown-final.mp3"));
					    soundMap.put("upsidedown_button",org.andengine.a.c.b.a(r(),this,"mfx/upsidedown-button.mp3"));
					    soundMap.put("columns_final",org.andengine.a.c.b.a(r(),this,"mfx/columns-final.mp3"));
					    soundMap.put("columns_button",org.andengine.a.c.b.a(r(),this,"mfx/columns-button.mp3"));
					    soundMap.put("archimed_final",org.andengine.a.c.b.a(r(),this,"mfx/archimed-final.mp3"));
					    soundMap.put("archimed_button",org.andengine.a.c.b.a(r(),this,"mfx/archimed-button.mp3"));
					    soundMap.put("tornado_final",org.andengine.a.c.b.a(r(),this,"mfx/tornado-final.mp3"));
					    soundMap.put("tornado_button",org.andengine.a.c.b.a(r(),this,"mfx/tornado-button.mp3"));
					    soundMap.put("classic_button",org.andengine.a.c.b.a(r(),this,"mfx/classic-button.mp3"));
					    soundMap.put("choose_level",org.andengine.a.c.b.a(r(),this,"mfx/choose-buttons.mp3"));
					   	
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			instance = this;
			 
			
		} catch (IOException e) {
			e.printStackTrace();
		}		
	}

	@Override
	protected org.andengine.c.c.e c() {
		
		this.scene = new org.andengine.c.c.e();
		
		// Rewrites the "sound" preference with the value onCreate read.
		setSoundEnabled(soundEnabled);
		
		// Fills the whole screen, centred at half of each side, using the backgroundTexture from
		// b().
		this.backgroundSprite = new org.andengine.c.e.e (screenMinSize/2,screenMaxSize/2,
				screenMinSize,
				screenMaxSize,
				this.backgroundTexture, o());  
		scene.a(backgroundSprite);
		backgroundSprite.a(0);
		scene.c(backgroundSprite);
		
		org.andengine.c.e.e shadowSprite = new org.andengine.c.e.e(
				screenMinSize/2,
				screenMaxSize/2,
				screenMinSize + 200,
				screenMinSize + 200,
				this.shadowTexture,
				o());
		shadowSprite.a(1);
		scene.c(shadowSprite);
		
		gridSprite = new org.andengine.c.e.e(
				screenMinSize/2, //position left
				screenMaxSize/2,
				screenMinSize - screenMinSize*0.07f, //width
				screenMinSize - screenMinSize*0.07f,  //height
				this.gridTexture,
				o());
		gridSprite.a(1);
		scene.c(gridSprite);
		
		// Tiles start in classic order, value i+1 at column x and row y, wrapping to the next row
		// after column 4; the shuffle() at the end of this method repositions them.
		int x = 1;
		int y = 1;
		for(int i = 0; i<tiles.length; i++){
			tiles[i] = new TileSprite(x, y, cellSize, i+1, 
					buttonRegions.a(i));
			tiles[i].a(2);
			scene.c(tiles[i]);
			scene.a(tiles[i]);
			x++;
			if(x > 4){
				x = 1;
				y++;
			}
		}
		
		// The board cover is an OpenMenuButton with the same centre and the same 93 percent size
		// as gridSprite; finishGame passes it to scene.a() again when a game ends.
		boardSprite = new OpenMenuButton(this,
				screenMinSize/2, 
				screenMaxSize/2,
				screenMinSize - screenMinSize*0.07f, 
				screenMinSize - screenMinSize*0.07f, 
				puzzleTexture,
				o()); 
		boardSprite.a(3);
		scene.c(boardSprite);
		scene.a(boardSprite);
		 
		
		
		/* Level specific buttons */
		org.andengine.c.e.e pauseSprite = new PauseButton(this, //position right
				(screenMinSize - (screenMinSize-gridSprite.l())/2) - cellSize/2,
				(screenMaxSize - gridSprite.m())/4, // position top
				cellSize,
				cellSize,
				this.new15Regions.a(8),
				o());
			

		
		pauseSprite.a(1);
		
		scene.a(pauseSprite);
		scene.c(pauseSprite);
		
		// menuSprite gets five level regions, one for each index 0 to 4 that setLayout passes to
		// menuSprite.b(), and is centred across the screen at pauseSprite's k().
		menuSprite = new ChooseLevelButton(this, //position center
				screenMinSize/2,
				pauseSprite.k(), // position top
				pauseSprite.l()*1.5f, // width
				pauseSprite.l()*1.5f, // height
				new org.andengine.opengl.c.d.f(levelAtlasSource.a(),
						new org.andengine.opengl.c.d.b[]{
							levelRegions.a(0),
							levelRegions.a(12),
							levelRegions.a(1),
							levelRegions.a(18),
							levelRegions.a(19)
							
						}),
				o());
		
		scene.a(menuSprite);
		
		
		// Centred on the same point as menuSprite and 1.5 times its size, using shineTexture.
		victorySprite = new org.andengine.c.e.e(screenMinSize/2,
				
				pauseSprite.k(), // position top
				menuSprite.l()*1.5f, // width
				menuSprite.m()*1.5f, // height
				this.shineTexture,
				o());
		
		
		victorySprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		victorySprite.a(new org.andengine.c.a.g(new org.andengine.c.a.k(
				new org.andengine.c.a.a(1.2f, 1f, 0f),
	            new org.andengine.c.a.a(1.2f, 0f, 1f))));
		
		// gridWidth is 4*cellSize, the same 85 percent of the short side; with 1080 px the left
		// margin is 81, so timeIconSprite's x is 81 + 114.75 = 195.75, and moveSprite, 2.5 cells
		// in, sits at 654.75.
		float gridWidth = cellSize*4;
		
		
		timeIconSprite = new org.andengine.c.e.e(
				(screenMinSize-(gridWidth))/2 + cellSize/2, //position left
				screenMaxSize - ((screenMaxSize - gridSprite.m())/4), 
				cellSize/1.5f, //width 
				cellSize/1.5f,  //height
				this.iconRegions.a(15),
				o());
		

		
	    //add it
		timeRecordSprite = new org.andengine.c.e.a_2(
				(screenMinSize-gridWidth)/2 + cellSize/2,
				screenMaxSize -
				((screenMaxSize - gridSprite.m())/4) - cellSize/2,
				cellSize/1.5f, cellSize/1.5f, 
				new org.andengine.opengl.c.d.f(iconAtlasSource.a(),
						new org.andengine.opengl.c.d.b[]{
						this.iconRegions.a(7), //0
						this.iconRegions.a(8), //1
						this.iconRegions.a(9), //2
						this.iconRegions.a(10), //3
						this.iconRegions.a(11), //4
						this.iconRegions.a(12), //5
						this.iconRegions.a(13), //6
						this.iconRegions.a(14), //7,
						}),
				o()
				);
		
		
		
		moveSprite = new org.andengine.c.e.e(
				(screenMinSize-gridWidth)/2 + cellSize*2.5f, //position left
				screenMaxSize - ((screenMaxSize - gridSprite.m())/4), 
				cellSize/1.5f, //width
				cellSize/1.5f,  //height
				this.iconRegions.a(6),
				o());
	    //add it
		movesRecordSprite = new org.andengine.c.e.a_2(
				(screenMinSize-gridWidth)/2 + cellSize*2.5f,
				screenMaxSize -
				((screenMaxSize - gridSprite.m())/4) - cellSize/2,
				cellSize/1.5f, cellSize/1.5f, 
				new org.andengine.opengl.c.d.f(iconAtlasSource.a(),
						new org.andengine.opengl.c.d.b[]{
						this.iconRegions.a(0), //0
						this.iconRegions.a(1), //1
						this.iconRegions.a(2), //2
						this.iconRegions.a(3), //3
						this.iconRegions.a(4), //4
						this.iconRegions.a(5), //5
						}),
				o()
				);
		
		/* transparent label objects */
		timeCounterLabel = new b_2(0, 0, font, " --:--rrrrrrrrrr", o());
		// The labels start with padded placeholder strings and get their real text from the
		// setters below.
		timeLabel = new b_2(0, 0, font, " --:--rrrrrrrrrrr", o());
		moveLabel = new b_2(0, 0, font, " --rrrrrrrrr", o());
		strokesLabel = new b_2(0, 0, font, " --rrrrrrrrrrrrr", o());
		shuffleLabel = new b_2(0, 0, font, " --rrrrrrrrrrrrr", o());
		
		timeCounterLabel.b(0.9f);
		moveLabel.b(0.9f);
		shuffleLabel.b(0.8f);
		
        /* put in position */
		setMoveLabel(displayedMoves);
		// The setters read both the labels and the icon sprites, so they can run only once both
		// exist; timeLabel and strokesLabel show dashes until startGame.
		setTimeCounter(displayedTime);
		
		setTimeLabel(-1);
		setStrokes(-1);
		

		timeIconSprite.a(3);
		moveSprite.a(3);
		timeRecordSprite.a(3);
		movesRecordSprite.a(3);
		
		timeCounterLabel.a(1f, 0.920f, 0.22f);
		moveLabel.a(1f, 0.920f, 0.22f);
		strokesLabel.a(1f, 0.929f, 0.722f);
		timeLabel.a(1f, 0.929f, 0.722f);
		shuffleLabel.a(1f, 0.929f, 0.722f);

		scene.c(timeIconSprite);
		scene.c(moveSprite);
		scene.c(timeRecordSprite);
		scene.c(movesRecordSprite);
		
		scene.c(victorySprite);
		
		scene.c(menuSprite);

		scene.c(timeCounterLabel);
		scene.c(timeLabel);
		scene.c(moveLabel);
		scene.c(strokesLabel);
		scene.c(shuffleLabel);
		
		scene.p();
		
		
		scene.O();
		
		
		
		// Both menu scenes are created only once cellSize is known, since the pause scene is 4
		// cells square.
		pauseScene = new MainMenuScene(this, screenMinSize/2, screenMaxSize/2, 4*cellSize, 4*cellSize);
		chooserScene = new MainMenuScene2(this, screenMinSize/2, screenMaxSize/2);
		
		// shuffle numbers
		this.shuffle();
		

		return scene;
	}

	public ArrayList<TileSprite> getAdjacentTiles(){
		ArrayList<TileSprite> moves = new ArrayList<TileSprite>();
		for(int i = 0; i<tiles.length; i++){
			// Keeps the tiles that share the empty cell's column or row and sit one step from it;
			// with the empty cell at column 4, row 4 that yields the tiles at 3,4 and 4,3, while
			// the diagonal 3,3 fails both tests. Corner cells give 2 tiles, edge cells 3, inner
			// cells 4.
			if((tiles[i].getColumn() == emptyColumn || tiles[i].getRow() == emptyRow) &&
				(Math.abs(tiles[i].getColumn() - emptyColumn) == 1 ||
						Math.abs(tiles[i].getRow() - emptyRow) == 1)){
				moves.add(tiles[i]);
			}
		}
		
		return moves;
	}

	public void startGame(){
		// playing is static and is checked by pauseGame, onPause and the back key.
		playing = true;
		victorySprite.q();
		victorySprite.c(0f);
		
		// elapsedSeconds and moveCount both restart at 0, while the shown records stay those of
		// the current layout.
		elapsedSeconds = 0;
		// moveCount is static and counts this game's moves, so it has to be zeroed on every
		// start.
		moveCount = 0;
		setStrokes(moveCount);
		setTimeCounter(displayedTime);
		setMoveLabel(displayedMoves);
		
		this.backgroundSprite.a(new org.andengine.c.a.b(
				0.3f, 
				org.andengine.e.a.c.a.a,
				new org.andengine.e.a.c.a(0.40f, 0.40f, 0.40f)));
		
		// totalStarts counts games begun and is saved at once, unlike the per-layout counters that
		// finishGame raises.
		this.totalStarts++;
		saveInt("starts", this.totalStarts);
		
		
		setTimeLabel(elapsedSeconds);
			// A repeating one-second handler for CounterListener; finishGame removes this same
			// handler, so startGame must run before finishGame.
			this.startTimerHandler = new org.andengine.b.b.b.b(
		              1.0f, true, new CounterListener(this));
			scene.a(this.startTimerHandler);
	}
	
	public void finishGame(boolean gameClosed){
		playing = false;
		scene.b(this.startTimerHandler);
		scene.a(boardSprite);
		this.backgroundSprite.a(new org.andengine.c.a.b(
				0.3f, 
				this.backgroundSprite.n(),
				org.andengine.e.a.c.a.a));
		this.victorySprite.a(new org.andengine.c.a.g(new org.andengine.c.a.k(
				new org.andengine.c.a.a(1.2f, 1f, 0f), 
				new org.andengine.c.a.a(1.2f, 0f, 1f))));
		
		// Sounds, per-layout counters, records and leaderboard submissions are handled only when
		// gameClosed is false.
		if(!gameClosed){
			
			switch(layout){
			case CLASSIC:
				playSound("triplet");
				this.classicStarts++;
				saveInt("classic_starts", this.classicStarts);
				break;
			case REVERT_CLASSIC:
				playSound("upsidedown_final");
				this.revertStarts++;
				saveInt("revert_starts", this.revertStarts);
				break;
			case COLUMN:
				playSound("columns_final");
				this.columnsStarts++;
				saveInt("columns_starts", this.columnsStarts);
				break;
			case SPIRAL_IN:
				playSound("archimed_final");
				this.spiralInStarts++;
				saveInt("spiral_in_starts", this.spiralInStarts);
				break;
			case SPIRAL_OUT:
				playSound("tornado_final");
				this.spiralOutStarts++;
				saveInt("spiral_out_starts", this.spiralOutStarts);
				break;
			}
			// IntroAnimationListener runs from a repeating 0.1-second handler registered here.
			org.andengine.b.b.b.b delayedTimer = new org.andengine.b.b.b.b(0.1f, true, new IntroAnimationListener(this));
			scene.a(delayedTimer);
			
			// A time counts as a record only when it is strictly below the stored one or when none
			// is stored, e.g. with 95 stored an elapsed 95 keeps the old record, while 94 replaces
			// it.
			if((this.displayedTime > this.elapsedSeconds) || (this.displayedTime == -1) )
			{
				this.timeRecordSprite.a(100L);
				this.timeRecordSprite.a(
			              new org.andengine.c.a.k(new ButtonResetListener(this), 
			                      new org.andengine.c.a.j(1, 1, 2), 
			                      new org.andengine.c.a.j(1, 2, 1)));
				// recordFlag becomes 1 here; the moves check below raises it to 3 if moves also
				// improve, or sets it to 2 when only moves improve.
				this.recordFlag = 1;
				setTimeCounter(this.elapsedSeconds);
				this.displayedTime = this.elapsedSeconds;
				// leaderboardId stays empty if layout matches none of the cases.
				String leaderboardId = "";
				
				switch(layout){
					case CLASSIC: 
						classicTimeRecord = displayedTime;
						leaderboardId = classicTimeBoard;
						saveInt("time", classicTimeRecord);
						break;
					case REVERT_CLASSIC:
						revertTimeRecord =  displayedTime;
						leaderboardId = this.revertTimeBoard;
						saveInt("time_revert", revertTimeRecord);
						break;			
					case COLUMN:
						columnsTimeRecord = displayedTime;
						leaderboardId = this.columnsTimeBoard;
						saveInt("time_columns", columnsTimeRecord);
						break;
					case SPIRAL_IN:
						spiralInTimeRecord = displayedTime;
						leaderboardId = this.archimedesTimeBoard;
						saveInt("time_spiral_in", spiralInTimeRecord);
						break;
					case SPIRAL_OUT:
						spiralOutTimeRecord = displayedTime;
						leaderboardId = this.tornadoTimeBoard;
						saveInt("time_spiral_out", spiralOutTimeRecord);
						break;
				}
				
				if(gamesClient.isConnected()){
					// The time is submitted in milliseconds, e.g. 94 seconds as 94000, while moves
					// go in as the plain count; when the client is not connected nothing is
					// submitted, but the record is still saved locally.
					com.google.android.gms.games.c.i.a(gamesClient.getApiClient(), leaderboardId, this.displayedTime*1000);
				}
			}

			
			// The same rule applies to moves: strictly fewer than the stored count, or no record
			// yet. moveCount holds this game's move count.
			if((this.displayedMoves > GameActivity.moveCount) || (this.displayedMoves == -1) )
			{

				movesRecordSprite.a(100L, false);
				movesRecordSprite.a(
			              new org.andengine.c.a.k(new SecondButtonResetListener(this), 
			                      new org.andengine.c.a.j(1, 1, 2),
			                      new org.andengine.c.a.j(1, 2, 1)));
				if(recordFlag == 1){
					recordFlag = 3;
				}else recordFlag = 2;

				setMoveLabel(GameActivity.moveCount);
				this.displayedMoves = GameActivity.moveCount;
				String leaderboardId = "";
				
				
				switch(layout){
					case CLASSIC:
						classicMovesRecord = displayedMoves;
						leaderboardId = classicMovesBoard;
						saveInt("moves", classicMovesRecord);
						break;
					case REVERT_CLASSIC:
						revertMovesRecord = displayedMoves;
						leaderboardId = this.revertMovesBoard;
						saveInt("moves_revert", revertMovesRecord);
						break;			
					case COLUMN:
						columnsMovesRecord = displayedMoves;
						leaderboardId = this.columnsMovesBoard;
						saveInt("moves_columns", columnsMovesRecord);
						break;
					case SPIRAL_IN:
						spiralInMovesRecord = displayedMoves;
						leaderboardId = this.archimedesMovesBoard;
						saveInt("moves_spiral_in", spiralInMovesRecord);
						break;
					case SPIRAL_OUT:
						spiralOutMovesRecord = displayedMoves;
						leaderboardId = this.tornadoMovesBoard;
						saveInt("moves_spiral_out", spiralOutMovesRecord);
						break;
				}

				if(gamesClient.isConnected()){
					com.google.android.gms.games.c.i.a(gamesClient.getApiClient(), leaderboardId, this.displayedMoves);
				}
				
			}
			
			
			
			// totalStrokes is saved here, though this method does not change it.
			saveInt("strokes", this.totalStrokes);
	        scene.O();
	        
	        if(gamesClient.isConnected()){
	        	
	        	// When connected, each entry of PendingRecords.all() is sent through the games API
	        	// after the records above.
	        	for(String s: PendingRecords.all()){

	        		com.google.android.gms.games.c.g.b(gamesClient.getApiClient(), s);	
	        		
	        	}
	        }
	        

		}else{	
			
			// A closed game plays "close" and passes boardSprite the four values 3, 2, 1, 0, each
			// paired with 100, with a MenuCloseListener.
			this.boardSprite.a(true);
			
			playSound("close");
			
			boardSprite.a(new long[]{100,100,100,100},               
					new int[]{3,2,1, 0},
		    		false, new MenuCloseListener(this));
			
			scene.O();
			
			
		}
	}
	
	/* a tabla aktualis allapotat hasonlitja ossze a kirakott sorrenddel */
		public boolean matchesOrder(int[] sorrend){
			
			// Walks the grid row by row from column 1, row 1, writing each tile's value and 0 for
			// the cell with no tile; a solved classic board gives 1 to 15 followed by 0. The walk
			// wraps x after 4 for as many cells as the argument holds.
			int[] space = new int[sorrend.length];
			int i = 0;
			int x = 1;
			int y = 1;
			for ( i = 0; i < space.length; i++) {
			
				if(tileAt(x, y) != null){
					space[i] = tileAt(x, y).getValue();
				}
				else {
	
					space[i] = 0;
				}
				
				x++;
				if(x > 4){
					x = 1;
					y++;
				}
			}
	
			
			// Arrays.equals is true only for the same length and equal elements at each index.
			return Arrays.equals(space, sorrend);
		}
		
		public void playSound(String id){
			
			// With sound off, nothing is looked up in soundMap.
			if(soundEnabled)
				soundMap.get(id).d();
			
		}
		
		public boolean isSolved(){
			// Dispatches on layout to the matching solved order; a layout outside the five cases
			// counts as solved.
			boolean retVal = false;
			switch(layout){
			case CLASSIC:
				retVal = matchesOrder(GameActivity.solvedOrderClassic);
				break;
			case REVERT_CLASSIC:
				retVal = matchesOrder(GameActivity.solvedOrderRevert);
				break;
			case COLUMN:
				retVal = matchesOrder(GameActivity.solvedOrderColumns);
				break;
			case SPIRAL_IN:
				retVal = matchesOrder(GameActivity.solvedOrderSpiralIn);
				break;
			case SPIRAL_OUT:
				retVal = matchesOrder(GameActivity.solvedOrderSpiralOut);
				break;
			default:
				retVal = true;
				break;
			}
			return retVal;
		}
		
	    @Override
	    public boolean onKeyDown(int keyCode, KeyEvent event)
	    {
	        // Back first closes or returns from any child scene: a MainMenuScene gets hide() and a
	        // MainMenuScene2 gets animateOut(). During play it opens the pause menu instead. Only when no
	        // game is running and no child scene is up does it finish() the activity.
	        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
	        	if(scene.c())
	        	{
	        		if(scene.d() instanceof MainMenuScene){
	        			MainMenuScene pc = (MainMenuScene)scene.d();
	        			pc.hide();
	        		}
	        		if(scene.d() instanceof MainMenuScene2){
	        			MainMenuScene2 pc = (MainMenuScene2)scene.d();
	        			pc.animateOut();
	        		}
	        		return false;
	        	}
	        	if(playing){
	        		this.pauseScene.setState(MenuState.PAUSE);
	        		return false;
	        	}
	        	else{
	        		// After finish() the key still goes on to super.onKeyDown.
	        		finish();
	        	}
	        }
	        return super.onKeyDown( keyCode, event );
	    }
	    
	    @Override
	    protected synchronized void onResume() {
	    	super.onResume();
	    	// Asks for a garbage collection on each resume; the request does not force one.
	    	System.gc();
	    }
	    
	    @Override
	    protected void onPause() {

	    	super.onPause();
	    	// A running game is moved to the pause menu when the activity leaves the foreground.
	    	if(playing){
	    		pauseGame();

	    	}
	    }

}
