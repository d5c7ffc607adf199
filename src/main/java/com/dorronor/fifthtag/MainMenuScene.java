/*
 * Popup menu shared by the end-of-game, pause and no-game states. The constructor builds a panel
 * sized from screenMinSize and the popup texture, one highlight sprite, and nine buttons whose
 * regions come from new15Regions. setState then calls a(boolean) on buttons and repositions them
 * with b(x, y) for the given MenuState, and animates the scene from 0.1f to 1f. hide runs the
 * reverse animation, and its MenuCallback calls P() at the end.
 */
package com.dorronor.fifthtag;

public class MainMenuScene extends org.andengine.c.c.e
{
	
	/**
	 * The buttons reach GameActivity state and its games client through menu.activity.
	 */
	final GameActivity activity;
	private float width, height;
	/**
	 * One sprite shared by every button: each button calls a() and b(this) on it from its own
	 * touch handler, so it is package-visible.
	 */
	org.andengine.c.e.e highlight;
	private org.andengine.c.e.e playButton, resumeButton, optionsButton, restartButton, leaderboardButton, shareButton, exitButton;
	private org.andengine.c.e.f achievementsButton, soundButton;
	private org.andengine.c.e.e panel;
	private float halfWidth, halfHeight;
	
	public MainMenuScene(final GameActivity activity, float x, float y, float width, float height)
	{
		this.activity = activity;
		
		c(false);
		
		this.width = width;
		this.height = height;
		
		// The panel is centred on half of screenMinSize and screenMaxSize and is 90% of
		// screenMinSize wide. Its other size is screenMinSize * j() / i(); for example, with
		// screenMinSize 480 and j()/i() of 0.75 this gives 432 by 360.
		panel = new FrameSprite(this, GameActivity.screenMinSize / 2, GameActivity.screenMaxSize / 2,
				GameActivity.screenMinSize - GameActivity.screenMinSize * 0.1f,
				GameActivity.screenMinSize * activity.popupTexture.j() / activity.popupTexture.i(),
				activity.popupTexture, activity.getVertexBufferObjectManager());
		
		// The icon size is 0.65 of half of panel.l(); for an l() of 432 this is 140.4.
		final float iconSize = panel.l() / 2 * 0.65f;
		halfWidth = panel.l() / 2;
		halfHeight = panel.m() / 2;
		
		c(panel);
		
		// Sized 5% larger than an icon and drawn from region 10.
		highlight = new org.andengine.c.e.e(x - GameActivity.cellSize, y + GameActivity.cellSize * 0.8f * 1.5f,
				iconSize * 1.05f, iconSize * 1.05f,
				activity.new15Regions.a(10), activity.getVertexBufferObjectManager());
		panel.c(highlight);
		
		highlight.a(false);
		
		// Localized labels for the play and resume buttons
		final org.andengine.opengl.c.d.d releasePlayRegion, releaseResumeRegion;
		if (GameActivity.instance.getResources().getConfiguration().locale.getLanguage().equals("ru"))
		{
			releasePlayRegion = activity.new15Regions.a(7);
			releaseResumeRegion = activity.new15Regions.a(13);
		}
		else if (GameActivity.instance.getResources().getConfiguration().locale.getLanguage().equals("ja"))
		{
			releasePlayRegion = activity.new15Regions.a(6);
			releaseResumeRegion = activity.new15Regions.a(12);
		}
		else
		{
			// Any language other than "ru" or "ja" uses regions 5 and 11.
			releasePlayRegion = activity.new15Regions.a(5);
			releaseResumeRegion = activity.new15Regions.a(11);
		}
		// The label spans all of panel.l(), and its height keeps the region's j()/i() ratio; y is
		// panel.m() less half of that height.
		playButton = new PlayButton(this, panel.l() / 2, panel.m() - panel.l() / 
				releasePlayRegion.i() * releasePlayRegion.j() / 2, panel.l(), panel.l() * 
				releasePlayRegion.j() / releasePlayRegion.i(), releasePlayRegion,
			activity.getVertexBufferObjectManager());
		playButton.a(false);
		playButton.b(0.8f);
		// Resume takes the play button's position and size, and its height is computed from the
		// play region, not the resume region.
		resumeButton = new org.andengine.c.e.e(panel.l() / 2, panel.m() - panel.l() / releasePlayRegion.i() *
				releasePlayRegion.j() / 2, panel.l(), releasePlayRegion.j() * panel.l() /
				releasePlayRegion.i(), releaseResumeRegion, activity.getVertexBufferObjectManager());
		resumeButton.a(false);
		a(playButton);
		panel.c(playButton);
		panel.c(resumeButton);
		resumeButton.b(0.9f);
		// Options and restart sit at 1/4 and 3/4 of l(), at a y of panel.m() less playButton.m()
		// less half an icon.
		optionsButton = new OptionsButton(this, panel.l() / 4, panel.m() - playButton.m() - iconSize / 2,
				iconSize, iconSize, activity.new15Regions.a(15), 
				 activity.getVertexBufferObjectManager());
		a(optionsButton);
		panel.c(optionsButton);
		restartButton = new RestartButton(this, panel.l() * 3 / 4, panel.m() - playButton.m() - 
				iconSize / 2, iconSize, iconSize, activity.new15Regions.a(9),
			activity.getVertexBufferObjectManager());
		a(restartButton);
		panel.c(restartButton);
		leaderboardButton = new LeaderboardButton(this, panel.l() / 4, panel.m() / 2, iconSize,
				iconSize, activity.new15Regions.a(14), 
			activity.getVertexBufferObjectManager());
		panel.c(leaderboardButton);
		a(leaderboardButton);
		// The achievements and sound buttons use regions 0 and 1, and 16 and 17, joined into an
		// org.andengine.opengl.c.d.f over mainAtlasSource.
		achievementsButton = new AchievementsButton(this, panel.l() * 3 / 4, panel.m() / 2, iconSize,
				iconSize, new org.andengine.opengl.c.d.f(activity.mainAtlasSource.a(), 
				new org.andengine.opengl.c.d.b[] {activity.new15Regions.a(0), activity.new15Regions.a(1)}), 
					activity.getVertexBufferObjectManager());
		achievementsButton.b(1);
		a(achievementsButton);
		panel.c(achievementsButton);
		soundButton = new SoundToggleButton(this, panel.l() / 2, panel.m() / 3, iconSize, iconSize, 
				new org.andengine.opengl.c.d.f(activity.mainAtlasSource.a(),
				new org.andengine.opengl.c.d.b[] {activity.new15Regions.a(16), activity.new15Regions.a(17)}),
			activity.getVertexBufferObjectManager());
		// b(1) is called only while sound is on, the same rule SoundToggleButton applies after
		// each toggle.
		if (activity.soundEnabled)
		{
			soundButton.b(1);
		}
		a(soundButton);
		panel.c(soundButton);
		shareButton = new ShareButton(this, panel.l() / 4, panel.m() / 4, iconSize, iconSize, 
				activity.new15Regions.a(4), activity.getVertexBufferObjectManager());
		a(shareButton);
		panel.c(shareButton);
		exitButton = new ExitButton(this, panel.l() * 3 / 4, panel.m() / 4, iconSize, iconSize, 
				activity.new15Regions.a(3), activity.getVertexBufferObjectManager());
		a(exitButton);
		panel.c(exitButton);
		panel.b(0.8f);
		
		O();
	}
	
	// Shrinks the menu away; the listener closes it when the animation ends
	public void hide()
	{
		activity.playSound("menu");
		// The 1f-to-0.1f values mirror the 0.1f-to-1f values in setState; MenuCallback.a then
		// calls P() on this scene.
		a(new org.andengine.c.a.j(0.25f, 1f, 0.1f, new MenuCallback(this), org.andengine.e.g.a.a.a()));
	}
	
	public void setState(MenuState state)
	{
		activity.playSound("menu");
		// The three tests are separate ifs, and a null state matches none of them, so only the
		// shared steps at the end run.
		if (state == MenuState.END)
		{
			// END calls a(true) on play and restart and a(false) on resume and options. On a panel
			// with an m() of 360, play sits at y 306 and restart at 252.
			playButton.a(true);
			resumeButton.a(false);
			playButton.b(panel.l() / 2, panel.m() * 17 / 20);
			optionsButton.a(false);
			restartButton.a(true);
			restartButton.b(panel.l() / 2, panel.m() * 7 / 10);
			leaderboardButton.b(panel.l() / 4, panel.m() * 11 / 20);
			achievementsButton.b(panel.l() * 3 / 4, panel.m() / 2);
			soundButton.b(panel.l() / 2, panel.m() * 7/20);
			shareButton.b(panel.l() * 1 / 4, panel.m() * 4 / 20);
			exitButton.b(panel.l() * 3 / 4, panel.m() * 3 / 20);
		}
		if (state == MenuState.NONE)
		{
			// NONE calls a(true) only on options, which is placed at 15/18 of m(); the lower rows
			// use 18ths and 36ths, so with an m() of 360 the leaderboard sits at 230.
			playButton.a(false);
			resumeButton.a(false);
			restartButton.a(false);
			optionsButton.a(true);
			optionsButton.b(panel.l() / 2, panel.m() * 15 / 18);
			leaderboardButton.b(panel.l() / 4, panel.m() * 23 / 36);
			achievementsButton.b(panel.l() * 3 / 4, panel.m() * 11 / 18);
			soundButton.b(panel.l() * 9 / 16, panel.m() * 15 / 36);
			shareButton.b(panel.l() * 1 / 4, panel.m() * 9 / 36);
			exitButton.b(panel.l() * 3 / 4, panel.m() * 3 / 20);
		}
		if (state == MenuState.PAUSE)
		{
			// PAUSE places resume at 9/10 of m() and options and restart at 5/16 and 3/4 of l();
			// the four lower rows use the same spots as in END.
			playButton.a(false);
			resumeButton.a(true);
			resumeButton.b(panel.l() / 2, panel.m() * 9 / 10);
			restartButton.a(true);
			optionsButton.a(true);
			optionsButton.b(panel.l() * 5 / 16, panel.m() * 15 / 20);
			restartButton.b(panel.l() * 3 / 4, panel.m() * 7 / 10);
			leaderboardButton.b(panel.l() / 4, panel.m() * 11 / 20);
			achievementsButton.b(panel.l() * 3 / 4, panel.m() / 2);
			soundButton.b(panel.l() / 2, panel.m() * 7/20);
			shareButton.b(panel.l() * 1 / 4, panel.m() * 4 / 20);
			exitButton.b(panel.l() * 3 / 4, panel.m() * 3 / 20);
		}
		
		// This runs for every state: the panel goes to x screenMinSize/2 and y 0.4 of its own m(),
		// for example 144 when m() is 360.
		panel.b(GameActivity.screenMinSize / 2, panel.m() / 2 * 0.8f);
		// The scene is passed to scene.a with the flags false, true, true, then centred on l()/2
		// and m()/2 before the opening modifier starts.
		activity.scene.a(this, false, true, true);
		g(l() / 2, m() / 2);
		a(new org.andengine.c.a.j(0.25f, 0.1f, 1f, org.andengine.e.g.a.b.a()));
	}
}
