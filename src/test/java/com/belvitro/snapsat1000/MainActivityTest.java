/*
 * Robolectric tests that drive MainActivity through menus, dialogs, clicks and dispatched touch
 * events, then check the shown text, view visibility and saved prefs. JUnit makes a new instance
 * for each test, so every test gets a freshly set-up activity. Each helper idles the main looper
 * after acting, so that posted work has run before anything is asserted. The quiz tests depend on
 * List 1 holding exactly two words.
 */
package com.belvitro.snapsat1000;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Each feature of the app, driven through MainActivity as a user would: List 1 is abate and malleable.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * setup() takes the activity through create, start and resume, so its first word is already
	 * shown.
	 */
	final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	final SharedPreferences prefs = activity.getSharedPreferences("prefs", Context.MODE_PRIVATE);

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	void menu(int id) {
		shadowOf(activity).clickMenuItem(id);
		// Idling lets the menu's dialogs and redraws finish before the test reads them.
		shadowOf(Looper.getMainLooper()).idle();
	}

	void click(View view) {
		view.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	void confirm(int menuId) {
		menu(menuId);
		// Presses OK on the dialog that the menu item just opened.
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
	}

	/**
	 * Down, a move halfway and up within 100 ms at y 200 make a horizontal fling; 300 to 50 steps
	 * forward and 50 to 300 steps back.
	 */
	void touch(float fromX, float toX) {
		long time = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, toX, 200, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Down and up at one point with no move make a single tap, which reveals the meaning.
	 */
	void tap() {
		long time = SystemClock.uptimeMillis();
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 200, 0));
		activity.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 100, 200, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsOnListOneHiddenAndTapReveals() {
		assertEquals("abate", text(R.id.word));
		assertEquals("", text(R.id.meaning));
		tap();
		assertEquals(activity.meanings[0], text(R.id.meaning));
	}

	@Test
	public void flingGoesForwardAndBackWrapping() {
		// With two words, two forward flings wrap back to abate, and one back fling wraps to
		// malleable.
		touch(300, 50);
		assertEquals("malleable", text(R.id.word));
		touch(300, 50);
		assertEquals("abate", text(R.id.word));
		touch(50, 300);
		assertEquals("malleable", text(R.id.word));
	}

	@Test
	public void choosingListShowsItsFirstWord() {
		menu(R.id.lists);
		// The list buttons' ids are their numbers, so id 3 is list 3.
		click(activity.dialog.findViewById(3));
		assertEquals("benevolent", text(R.id.word));
		assertFalse(activity.dialog.isShowing());
	}

	@Test
	public void letterJumpShowsFirstWordOfLetter() {
		menu(R.id.alpha);
		AlertDialog letters = (AlertDialog) activity.dialog;
		letters.getListView().performItemClick(null, 2, 2);
		assertEquals("candid", text(R.id.word));
		assertEquals("alpha", prefs.getString("selection", null));
	}

	@Test
	public void favoritesStarShowAndReset() {
		// Star abate, move to malleable, then show favorites: the list holds only abate.
		menu(R.id.favorite);
		touch(300, 50);
		menu(R.id.favorites);
		assertEquals("abate", text(R.id.word));
		// Resetting favorites switches to alpha and removes star_list, so favorites then shows no
		// words, and a tap or fling changes nothing.
		confirm(R.id.reset_favorites);
		assertEquals("alpha", prefs.getString("selection", null));
		assertNull(prefs.getString("star_list", null));
		menu(R.id.favorites);
		assertEquals(activity.getString(R.string.no_words), text(R.id.word));
		tap();
		touch(300, 50);
		assertEquals(activity.getString(R.string.no_words), text(R.id.word));
	}

	@Test
	public void knownFilterAndResetProgress() {
		menu(R.id.known);
		touch(300, 50);
		// abate is marked known, so the known filter shows it; back on "new", only malleable is
		// left.
		menu(R.id.known_only);
		assertEquals("abate", text(R.id.word));
		menu(R.id.known_only);
		assertEquals("malleable", text(R.id.word));
		menu(R.id.known_only);
		confirm(R.id.reset_progress);
		assertEquals("new", prefs.getString("filter", null));
		assertNull(prefs.getString("checkArray", null));
	}

	/**
	 * Answers the two questions of List 1: allRight picks the right answer both times, otherwise a
	 * wrong one first and then the right one, giving 1 of 2.
	 */
	void playRound(boolean allRight) {
		click(activity.findViewById(R.id.start));
		ViewGroup answers = activity.findViewById(R.id.answers);
		for (int question = 0; question < 2; question++) {
			for (int i = 0; i < 4; i++) {
				if ((Boolean) answers.getChildAt(i).getTag() == (allRight || question == 1)) {
					click(answers.getChildAt(i));
					break;
				}
			}
		}
	}

	@Test
	public void quizRoundToResultsThenNewQuizAndStudy() {
		menu(R.id.mode);
		// The neutral button of the mode dialog is Quiz.
		click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
		assertEquals(activity.getString(R.string.quiz_welcome, 2), text(R.id.question));
		playRound(true);
		assertEquals("2 of 2 right", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		click(((AlertDialog) activity.dialog).getButton(AlertDialog.BUTTON_POSITIVE));
		assertFalse(prefs.getBoolean("quizongoing", true));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.start).getVisibility());
		// A new start in quiz mode opens on the quiz screen.
		MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals(View.VISIBLE, restarted.findViewById(R.id.quiz).getVisibility());
		playRound(false);
		assertEquals("1 of 2 right", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// The negative button is Study, which leaves quiz mode and starts MainActivity again.
		click(((AlertDialog) activity.dialog).getButton(AlertDialog.BUTTON_NEGATIVE));
		assertFalse(prefs.getBoolean("quiz", true));
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * Native graphics lay the text out with real sizes; abate's meaning needs scrolling and
	 * malleable's does not.
	 */
	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void scrollArrowsShowOnlyForLongMeanings() {
		tap();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollDown).getVisibility());
		touch(300, 50);
		assertEquals(View.INVISIBLE, activity.findViewById(R.id.scrollDown).getVisibility());
	}

	@Test
	public void eventReachesTracker() {
		menu(R.id.favorites);
		// The Tracker here logs each hit under "Analytics", so the event shows up in the log.
		assertTrue(ShadowLog.getLogsForTag("Analytics").get(0).msg.contains("action=Favorites"));
	}

	@Test
	public void arrayIdsMatchArrayResources() throws Exception {
		// Each public field of ArrayResources must equal the R.array id of the same name.
		for (Field field : ArrayResources.class.getFields()) {
			assertEquals(field.getName(), field.getInt(null), R.array.class.getField(field.getName()).getInt(null));
		}
	}
}
