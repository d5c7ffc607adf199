/*
 * Shows a menu of five mode buttons over a darkened layer and animates it in and out. The
 * constructor builds dimLayer, places the buttons at fixed fractions of the screen and gives each
 * button a caption picked from levelRegions by device language. animateIn() resets every button,
 * calls owner.scene.a(this, false, true, true), fades dimLayer from 0 to 0.7 and starts
 * ShowButtonsCallback after a 0.1 timer. A mode button's touch handler stores the layout and
 * selectedButton and then calls animateOut(), which applies the layout, fades dimLayer out and
 * passes the four other buttons, then the chosen one, to HideButtonsCallback.
 */
package com.dorronor.fifthtag;

import javax.microedition.khronos.opengles.GL10;

import org.andengine.c.b.a_2;

public class MainMenuScene2 extends org.andengine.c.c.e {
	final GameActivity owner;
	/**
	 * Used as width and height of every button and as the width of every caption; a screenMinSize
	 * of 720, for example, gives 360.
	 */
	private float buttonSize = (GameActivity.screenMinSize / 2.0f);

	/**
	 * Parent of all five buttons; 0.7 is the alpha that animateIn fades it to and animateOut fades
	 * it from.
	 */
	private a_2 dimLayer;
	org.andengine.c.e.e classicButton;
	org.andengine.c.e.e upsideDownButton;
	org.andengine.c.e.e rightButton;
	org.andengine.c.e.e bottomLeftButton;
	org.andengine.c.e.e bottomRightButton;
	/**
	 * Set by a mode button's touch handler just before animateOut(). If it matches none of the
	 * five, for example while still null, animateOut falls back to its default order.
	 */
	org.andengine.c.e.e selectedButton;

	/**
	 * Filled in the constructor from levelRegions according to the device language.
	 */
	private org.andengine.e.i.i classicLabelRegion;
	private org.andengine.e.i.i upsideDownLabelRegion;
	private org.andengine.e.i.i rightLabelRegion;
	private org.andengine.e.i.i bottomLeftLabelRegion;
	private org.andengine.e.i.i bottomRightLabelRegion;

	private org.andengine.c.e.e classicLabelSprite;
	private org.andengine.c.e.e upsideDownLabelSprite;
	private org.andengine.c.e.e rightLabelSprite;
	private org.andengine.c.e.e bottomLeftLabelSprite;
	private org.andengine.c.e.e bottomRightLabelSprite;

	/**
	 * Fades the button from 0 to 1 over 0.2 while moving it from (screenMinSize / 2,
	 * menuSprite.k()) to its current j(), k() position.
	 */
	void slideInButton(final org.andengine.c.e.e button) {
		final float duration = 0.2f;

		final org.andengine.c.a.a alphaModifier = new org.andengine.c.a.a(duration, 0.0f, 1.0f);

		final org.andengine.c.a.h positionModifier = new org.andengine.c.a.h(duration, (GameActivity.screenMinSize / 2),
				owner.menuSprite.k(), button.j(), button.k());

		// When button.o() is non-null it gets its own 0-to-1 alpha modifier of the same 0.2, so it
		// fades in alongside the button.
		if (button.o() != null) {
			button.o().a(new org.andengine.c.a.a(duration, 0.0f, 1.0f));
		}

		button.a(new org.andengine.c.a.i(alphaModifier, positionModifier));

		button.a(true);
	}

	/**
	 * Over 0.15 runs an alpha modifier from 1 to 0 together with an org.andengine.c.a.j from 1.0
	 * to 0.7, mirrors the alpha on a non-null button.o(), then calls a(true). Unlike bounceButton,
	 * the position is left unchanged.
	 */
	void flashButton(final org.andengine.c.e.e button) {
		final float duration = 0.15f;

		final org.andengine.c.a.a alphaModifier = new org.andengine.c.a.a(duration, 1.0f, 0.0f);

		final org.andengine.c.a.j scaleModifierIn = new org.andengine.c.a.j(duration, 1.0f, 0.7f);

		if (button.o() != null) {
			button.o().a(new org.andengine.c.a.a(duration, 1.0f, 0.0f));
		}

		button.a(new org.andengine.c.a.i(alphaModifier, scaleModifierIn));

		button.a(true);
	}

	/**
	 * Two stages. First the scale goes from 1.1 to 1.3 over 0.1. Then, over 0.15, the button fades
	 * out, shrinks from 1.3 to 0.7 and moves to (screenMinSize / 2, menuSprite.k()). That is the
	 * point slideInButton starts from.
	 */
	void bounceButton(final org.andengine.c.e.e button) {
		final float duration = 0.15f;

		final org.andengine.c.a.a alphaModifier = new org.andengine.c.a.a(duration, 1.0f, 0.0f);

		final org.andengine.c.a.j scaleModifierIn = new org.andengine.c.a.j(duration, 1.3f, 0.7f);

		final org.andengine.c.a.h positionModifier = new org.andengine.c.a.h(duration, button.j(),
				button.k(), (GameActivity.screenMinSize / 2), owner.menuSprite.k());

		final org.andengine.c.a.j scaleModifierDown = new org.andengine.c.a.j(0.1f, 1.1f, 1.3f);

		final org.andengine.c.a.i modifierGroup = new org.andengine.c.a.i(alphaModifier, scaleModifierIn,
				positionModifier);

		// scaleModifierDown is listed before the group, so its end value of 1.3 meets the group's
		// start of 1.3, and its start of 1.1 equals the b(1.1f) a mode button sets when pressed.
		// BounceModifierListener receives this scene.
		final org.andengine.c.a.k sequenceModifier = new org.andengine.c.a.k(new BounceModifierListener(this),
				scaleModifierDown, modifierGroup);

		button.a(sequenceModifier);

		button.a(true);
	}

	public MainMenuScene2(final GameActivity owner, final float pCameraWidth, final float pCameraHeight) {
		this.owner = owner;

		c(false);

		// The layer gets screenMinSize / 2, screenMaxSize / 2, screenMinSize and screenMaxSize; a
		// 720 by 1280 screen gives 360, 640, 720 and 1280.
		dimLayer = new a_2((GameActivity.screenMinSize / 2), (GameActivity.screenMaxSize / 2), GameActivity.screenMinSize, GameActivity.screenMaxSize,
				owner.o());
		dimLayer.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		dimLayer.g(0.5f, 1.0f / (GameActivity.screenMaxSize) / owner.menuSprite.k());
		c(dimLayer);

		dimLayer.a(new org.andengine.e.a.c.a(0, 0, 0, 0.7f));

		// Button positions: classic at half the width and screenMaxSize - screenMaxSize / 3 / 2;
		// the middle pair at a quarter and three quarters of the width at half the height; the
		// bottom pair at the same widths and a sixth of the height. On 720 by 1280 this gives
		// about (360, 1067), (180, 640), (540, 640), (180, 213) and (540, 213). animateIn()
		// restores these same values, so a change here must be repeated there.
		classicButton = new ClassicModeButton(this,
				(GameActivity.screenMinSize / 2), GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 3 / 2), buttonSize,
				buttonSize, owner.levelRegions.a(0), owner.o());
		upsideDownButton = new UpsideDownModeButton(this,
				(GameActivity.screenMinSize / 4), GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 2), buttonSize, buttonSize,
				owner.levelRegions.a(12), owner.o());
		rightButton = new RightModeButton(this,
				GameActivity.screenMinSize - (GameActivity.screenMinSize / 4), GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 2),
				buttonSize, buttonSize, owner.levelRegions.a(1), owner.o());
		bottomLeftButton = new BottomLeftModeButton(this,
				(GameActivity.screenMinSize / 4), GameActivity.screenMaxSize / 6, buttonSize, buttonSize,
				owner.levelRegions.a(18), owner.o());
		bottomRightButton = new BottomRightModeButton(this,
				GameActivity.screenMinSize - (GameActivity.screenMinSize / 4), GameActivity.screenMaxSize / 6, buttonSize, buttonSize,
				owner.levelRegions.a(19), owner.o());

		// Button captions come in a Russian, a Japanese and a default set
		if (GameActivity.instance.getResources().getConfiguration().locale.getLanguage().equals("ru")) {
			classicLabelRegion = owner.levelRegions.a(14);
			upsideDownLabelRegion = owner.levelRegions.a(17);
			rightLabelRegion = owner.levelRegions.a(15);
			bottomLeftLabelRegion = owner.levelRegions.a(13);
			bottomRightLabelRegion = owner.levelRegions.a(16);
		} else if (GameActivity.instance.getResources().getConfiguration().locale.getLanguage().equals("ja")) {
			classicLabelRegion = owner.levelRegions.a(8);
			upsideDownLabelRegion = owner.levelRegions.a(11);
			rightLabelRegion = owner.levelRegions.a(9);
			bottomLeftLabelRegion = owner.levelRegions.a(7);
			bottomRightLabelRegion = owner.levelRegions.a(10);
		} else {
			classicLabelRegion = owner.levelRegions.a(3);
			upsideDownLabelRegion = owner.levelRegions.a(6);
			rightLabelRegion = owner.levelRegions.a(4);
			bottomLeftLabelRegion = owner.levelRegions.a(2);
			bottomRightLabelRegion = owner.levelRegions.a(5);
		}

		// Every caption is buttonSize wide, and its height always comes from classicLabelRegion's
		// j() / i() ratio, so all five captions share one height; j() 100 and i() 400 with
		// buttonSize 360 give 90.
		classicLabelSprite = new org.andengine.c.e.e(0, 0, buttonSize, classicLabelRegion.j() * buttonSize
				/ classicLabelRegion.i(), classicLabelRegion, owner.o());
		classicLabelSprite.i(0, 0);
		classicLabelSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		classicLabelSprite.c(0.1f);
		classicButton.c(classicLabelSprite);

		upsideDownLabelSprite = new org.andengine.c.e.e(0, 0, buttonSize, classicLabelRegion.j() * buttonSize
				/ classicLabelRegion.i(), upsideDownLabelRegion, owner.o());
		upsideDownLabelSprite.i(0, 0);
		upsideDownLabelSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		upsideDownButton.c(upsideDownLabelSprite);

		rightLabelSprite = new org.andengine.c.e.e(0, 0, buttonSize, classicLabelRegion.j() * buttonSize
				/ classicLabelRegion.i(), rightLabelRegion, owner.o());
		rightLabelSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		rightLabelSprite.i(0, 0);
		rightButton.c(rightLabelSprite);

		bottomLeftLabelSprite = new org.andengine.c.e.e(0, 0, buttonSize, classicLabelRegion.j() * buttonSize
				/ classicLabelRegion.i(), bottomLeftLabelRegion, owner.o());
		bottomLeftLabelSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		bottomLeftLabelSprite.i(0, 0);
		bottomLeftButton.c(bottomLeftLabelSprite);

		bottomRightLabelSprite = new org.andengine.c.e.e(0, 0, buttonSize, classicLabelRegion.j() * buttonSize
				/ classicLabelRegion.i(), bottomRightLabelRegion, owner.o());
		bottomRightLabelSprite.b(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		bottomRightLabelSprite.i(0, 0);
		bottomRightButton.c(bottomRightLabelSprite);

		dimLayer.c(bottomLeftButton);
		dimLayer.c(bottomRightButton);
		dimLayer.c(classicButton);
		dimLayer.c(rightButton);
		dimLayer.c(upsideDownButton);

		a(bottomLeftButton);
		a(bottomRightButton);
		a(classicButton);
		a(rightButton);
		a(upsideDownButton);
	}

	public void animateIn() {
		// Each button is reset with a(false), b(1.0f) and its constructor position, undoing the
		// 0.7 end value and the moved position that bounceButton or flashButton may have left.
		classicButton.a(false);
		classicButton.b(1.0f);
		classicButton.b((float) (GameActivity.screenMinSize / 2),
				(GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 3 / 2)));

		upsideDownButton.a(false);
		upsideDownButton.b(1.0f);
		upsideDownButton.b((float) (GameActivity.screenMinSize / 4),
				GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 2));

		rightButton.a(false);
		rightButton.b(1.0f);
		rightButton.b(
				(float) (GameActivity.screenMinSize - (GameActivity.screenMinSize / 4)),
				GameActivity.screenMaxSize - (GameActivity.screenMaxSize / 2));

		bottomLeftButton.a(false);
		bottomLeftButton.b(1.0f);
		bottomLeftButton.b(
				(float) (GameActivity.screenMinSize / 4), GameActivity.screenMaxSize / 6);

		bottomRightButton.a(false);
		bottomRightButton.b(1.0f);
		bottomRightButton.b(
				(float) (GameActivity.screenMinSize - (GameActivity.screenMinSize / 4)), GameActivity.screenMaxSize / 6);

		owner.scene.a(this, false, true, true);

		dimLayer.b(1.0f);

		// The fade runs from 0 to 0.7 over 0.25, ending at the alpha the constructor gave
		// dimLayer.
		final org.andengine.c.a.a alphaModifier = new org.andengine.c.a.a(0.25f, 0, 0.7f);

		dimLayer.a(alphaModifier);

		// ShowButtonsCallback gets this scene and sits behind a 0.1 timer passed to this scene's
		// own a(effect), not to owner.scene.
		final org.andengine.b.b.b.a pTransitionCallback = new ShowButtonsCallback(this);
		final org.andengine.b.b.b.b effect = new org.andengine.b.b.b.b(0.1f, true,
				pTransitionCallback);

		a(effect);
	}

	public void animateOut() {
		// Runs first, with the layout the touch handler stored just before calling this method.
		owner.setLayout(owner.layout);

		// The slots give the argument order for HideButtonsCallback.
		org.andengine.c.e.e first;
		org.andengine.c.e.e second;
		org.andengine.c.e.e third;
		org.andengine.c.e.e fourth;
		org.andengine.c.e.e chosen;

		// Default order, kept when selectedButton matches none of the five; bottomRightButton then
		// goes last.
		first = classicButton;
		second = upsideDownButton;
		third = rightButton;
		fourth = bottomLeftButton;
		chosen = bottomRightButton;

		// The chosen button is always handed over last
		if (selectedButton == classicButton) {
			first = upsideDownButton;
			second = rightButton;
			third = bottomLeftButton;
			fourth = bottomRightButton;
			chosen = selectedButton;
		}

		if (selectedButton == upsideDownButton) {
			first = classicButton;
			second = rightButton;
			third = bottomLeftButton;
			fourth = bottomRightButton;
			chosen = selectedButton;
		}

		if (selectedButton == rightButton) {
			first = classicButton;
			second = upsideDownButton;
			third = bottomLeftButton;
			fourth = bottomRightButton;
			chosen = selectedButton;
		}

		// For bottomLeft, upsideDownButton takes third place, and for bottomRight it takes fourth,
		// so the other four do not always keep one fixed order.
		if (selectedButton == bottomLeftButton) {
			first = classicButton;
			second = rightButton;
			third = upsideDownButton;
			fourth = bottomRightButton;
			chosen = selectedButton;
		}

		if (selectedButton == bottomRightButton) {
			first = classicButton;
			second = rightButton;
			third = bottomLeftButton;
			fourth = upsideDownButton;
			chosen = selectedButton;
		}

		// Fades dimLayer from 0.7 to 0 over 0.5, twice the 0.25 of animateIn; the 0.1 timer below
		// then hands the five buttons to HideButtonsCallback.
		final org.andengine.c.a.a alphaModifier = new org.andengine.c.a.a(0.5f, 0.7f, 0);

		dimLayer.a(alphaModifier);

		final org.andengine.b.b.b.a pTransitionCallback = new HideButtonsCallback(this, first,
				second, third, fourth,
				chosen);
		final org.andengine.b.b.b.b effect = new org.andengine.b.b.b.b(0.1f, true,
				pTransitionCallback);

		a(effect);
	}
}
