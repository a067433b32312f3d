/*
 * A vocabulary flash-card screen with a study mode and a multiple-choice quiz. All of its state
 * lives in the private preferences file "prefs": the selection, the filter, the shown word, the
 * quiz order, position and score, and the star and known flags, which Gson keeps as JSON integer
 * lists. buildWorkingList turns the selection and filter into workingList, which showWord,
 * showQuestion, startQuiz and the menu read, so it must be rebuilt after either changes. Each step
 * commits prefs before the view is redrawn from them, so a restart resumes where it stopped.
 */
package com.belvitro.snapsat1000;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.GestureDetector;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

/**
 * The one screen: study cards of the selected words, or a quiz on them, with the options menu
 * that selects, marks and resets them.
 */
public class MainActivity extends Activity {

	/**
	 * The latest list, letter or results dialog, kept so it can still be reached after show()
	 * returns; the tests read it.
	 */
	Dialog dialog;
	/**
	 * True while the shown word's meaning is hidden; showWord sets it and saves the same value
	 * under "hidden".
	 */
	boolean hidden;
	final Gson gson = new Gson();
	/**
	 * Parallel to meanings: words[i] and meanings[i] are one entry, and every index saved in prefs
	 * or kept in a list points into both.
	 */
	String[] words;
	String[] meanings;
	/** Word indexes of the selection that pass the filter, in the order they are shown. */
	List<Integer> workingList;
	GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Loaded first, because readFlags pads to words.length and every shown text is looked up
		// in these arrays.
		words = getResources().getStringArray(R.array.words);
		meanings = getResources().getStringArray(R.array.meanings);
		gestureDetector = new GestureDetector(this, new SwipeGestureListener(this));
		TextView meaning = findViewById(R.id.meaning);
		meaning.setMovementMethod(new ScrollingMovementMethod());
		meaning.getViewTreeObserver().addOnGlobalLayoutListener(new ScrollIndicatorLayoutListener(this, meaning));
		// The working list has to exist before showScreen, since showWord, showQuestion and the
		// menu all read it.
		buildWorkingList();
		showScreen();
	}

	/**
	 * Feeds every touch of the study screen to the swipe gestures.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// In quiz mode the study view is INVISIBLE, so touches are not read as swipes or taps
		// there; the event always goes on to super, so buttons still get it.
		if (findViewById(R.id.study).getVisibility() == View.VISIBLE) {
			gestureDetector.onTouchEvent(event);
		}
		return super.dispatchTouchEvent(event);
	}

	List<Integer> readList(String key) {
		// A key that was never saved gives a new empty list that callers may add to.
		String json = getSharedPreferences("prefs", MODE_PRIVATE).getString(key, null);
		if (json == null) {
			return new ArrayList<Integer>();
		}
		return gson.fromJson(json, new IntListTokenA(this).getType());
	}

	/**
	 * A flag per word, 1 = set; all 0 until the list is first saved.
	 */
	List<Integer> readFlags(String key) {
		List<Integer> flags = readList(key);
		// Pads a shorter or missing list with 0 so get(index) is in range for every word: with
		// nothing saved and 1000 words, it returns 1000 zeros. A longer list is left as it is.
		while (flags.size() < words.length) {
			flags.add(0);
		}
		return flags;
	}

	void buildWorkingList() {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		// With nothing saved, the selection is list 1.
		String selection = prefs.getString("selection", "lists");
		List<Integer> selected = new ArrayList<Integer>();
		if (selection.equals("lists")) {
			// By name: the ids of List_1..List_20 are not in numeric order.
			int id = getResources().getIdentifier("List_" + prefs.getInt("list_number", 1), "array", getPackageName());
			for (int index : getResources().getIntArray(id)) {
				selected.add(index);
			}
		} else if (selection.equals("alpha")) {
			for (int index = 0; index < words.length; index++) {
				selected.add(index);
			}
		} else {
			// Any other selection, as set by the favorites item, uses the starred words in the
			// order they were starred.
			selected = readList("star_list");
		}
		List<Integer> known = readFlags("checkArray");
		// Filter "new" keeps words whose known flag is 0, and "known" keeps those with 1: known
		// [1, 0], selected [0, 1] and filter "new" give [1].
		boolean wantKnown = prefs.getString("filter", "new").equals("known");
		workingList = new ArrayList<Integer>();
		for (int index : selected) {
			if ((known.get(index) == 1) == wantKnown) {
				workingList.add(index);
			}
		}
	}

	/**
	 * Shows a word of the working list: "next" or "prev" steps from the shown one, "initialize"
	 * goes to the first (in "alpha", the first at or after the saved word_index) and "create"
	 * shows the saved word again.
	 */
	void showWord(String how) {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		TextView word = findViewById(R.id.word);
		TextView meaning = findViewById(R.id.meaning);
		int size = workingList.size();
		invalidateOptionsMenu();
		if (size == 0) {
			word.setText(R.string.no_words);
			meaning.setText("");
			return;
		}
		int wordIndex = prefs.getInt("word_index", 0);
		// indexOf gives -1 when the saved word is not in the list, for example after the selection
		// or filter changed, and that counts as position 0.
		int position = Math.max(workingList.indexOf(wordIndex), 0);
		if (how.equals("next")) {
			position = (position + 1) % size;
		} else if (how.equals("prev")) {
			// Adding size keeps the sum from going negative: position 0 of 2 gives (0 + 2 - 1) % 2
			// = 1, the last word.
			position = (position + size - 1) % size;
		} else if (how.equals("initialize")) {
			position = 0;
			if (prefs.getString("selection", "lists").equals("alpha")) {
				// Walking from the end, the last hit is the first word at or after wordIndex. The
				// alpha list is ascending because it is built as 0..n-1 and only filtered. With
				// [3, 5, 9] and wordIndex 4, the position ends at 1 (word 5); with no hit, it
				// stays 0.
				for (int i = size - 1; i >= 0; i--) {
					if (workingList.get(i) >= wordIndex) {
						position = i;
					}
				}
			}
		}
		// Any move hides the meaning; only "create" keeps the saved flag, which is true when
		// nothing was saved.
		hidden = !how.equals("create") || prefs.getBoolean("hidden", true);
		// Committed at once, because showMeaning and onCreateOptionsMenu read the word from
		// "word_index", not from position.
		prefs.edit().putInt("word_index", workingList.get(position)).putBoolean("hidden", hidden).commit();
		word.setText(words[workingList.get(position)]);
		meaning.setText("");
		if (!hidden) {
			showMeaning();
		}
	}

	void showMeaning() {
		if (workingList.isEmpty()) {
			return;
		}
		TextView meaning = findViewById(R.id.meaning);
		meaning.setText(meanings[getSharedPreferences("prefs", MODE_PRIVATE).getInt("word_index", 0)]);
		// A new meaning starts at its first line, not where the last one was scrolled to.
		meaning.scrollTo(0, 0);
		// New text alone does not lay out a view of fixed size again, and the scroll arrows are
		// updated only after a layout.
		meaning.requestLayout();
	}

	/**
	 * Casts the Application to Analytics and sends the event through its APP_TRACKER.
	 */
	void logAnalyticsEvent(String category, String action, int value) {
		((Analytics) getApplication()).getTracker(TrackerType.APP_TRACKER).send(
				new HitBuilders.EventBuilder().setCategory(category).setAction(action).setValue(value).build());
	}

	void startMode(String mode) {
		getSharedPreferences("prefs", MODE_PRIVATE).edit().putBoolean("quiz", mode.equals("quiz")).commit();
		showScreen();
	}

	/**
	 * Shows the study screen, or in quiz mode the results, the current question or the welcome.
	 */
	void showScreen() {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		boolean quiz = prefs.getBoolean("quiz", false);
		// INVISIBLE, not GONE: ScrollIndicatorLayoutListener needs the meaning view laid out.
		findViewById(R.id.study).setVisibility(quiz ? View.INVISIBLE : View.VISIBLE);
		findViewById(R.id.quiz).setVisibility(quiz ? View.VISIBLE : View.GONE);
		invalidateOptionsMenu();
		if (!quiz) {
			showWord("create");
		} else if (prefs.getBoolean("showresults", false)) {
			showResults();
		} else if (prefs.getBoolean("quizongoing", false)) {
			showQuestion("current");
		} else {
			showQuestion("welcome");
		}
	}

	/**
	 * "welcome" tells how many words the quiz will ask; any other form asks the current word.
	 */
	void showQuestion(String which) {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		TextView question = findViewById(R.id.question);
		ViewGroup answers = findViewById(R.id.answers);
		boolean welcome = which.equals("welcome");
		findViewById(R.id.start).setVisibility(welcome ? View.VISIBLE : View.GONE);
		answers.setVisibility(welcome ? View.GONE : View.VISIBLE);
		if (welcome) {
			// Clearing showresults means a later restart opens on this welcome, not on old
			// results.
			prefs.edit().putBoolean("showresults", false).commit();
			question.setText(workingList.isEmpty() ? getString(R.string.quiz_none)
					: getString(R.string.quiz_welcome, workingList.size()));
			return;
		}
		// quiz_position indexes the shuffled quiz_list, which yields the index of the word to ask.
		int wordIndex = readList("quiz_list").get(prefs.getInt("quiz_position", 0));
		question.setText(words[wordIndex]);
		// Three other words' meanings, with the right one put in at a random place.
		List<Integer> choices = new ArrayList<Integer>();
		// Needs at least five words, since choices holds every other word and its first four are
		// read below.
		for (int index = 0; index < words.length; index++) {
			if (index != wordIndex) {
				choices.add(index);
			}
		}
		Collections.shuffle(choices);
		// One of the first four slots is overwritten with the right word, so the buttons show it
		// once beside three different wrong meanings.
		choices.set(new Random().nextInt(4), wordIndex);
		for (int i = 0; i < 4; i++) {
			Button answer = (Button) answers.getChildAt(i);
			answer.setText(meanings[choices.get(i)]);
			answer.setTag(choices.get(i) == wordIndex);
		}
	}

	/**
	 * The Start button's handler.
	 */
	public void startQuiz(View view) {
		// Start stays on screen when there is nothing to ask, so an empty list must do nothing
		// here.
		if (workingList.isEmpty()) {
			return;
		}
		// A copy, so the shuffle leaves the working list's order alone.
		List<Integer> quizList = new ArrayList<Integer>(workingList);
		Collections.shuffle(quizList);
		// The order, position, score and running flag are all written in one commit.
		getSharedPreferences("prefs", MODE_PRIVATE).edit().putString("quiz_list", gson.toJson(quizList))
				.putInt("quiz_position", 0).putInt("quiz_score", 0).putBoolean("quizongoing", true).commit();
		invalidateOptionsMenu();
		showQuestion("current");
	}

	/**
	 * The answer buttons' handler: scores the answer, then asks the next word or shows the results.
	 */
	public void answer(View view) {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		// position becomes the number of answers given; the pressed button's Boolean tag adds 1
		// when it holds the right meaning.
		int position = prefs.getInt("quiz_position", 0) + 1;
		int score = prefs.getInt("quiz_score", 0) + ((Boolean) view.getTag() ? 1 : 0);
		// Done when every word was asked: with 2 words, the second answer makes position 2, equal
		// to the size.
		boolean done = position == readList("quiz_list").size();
		// showresults is saved so that a restart shows the results instead of asking at a position
		// past the list's end.
		prefs.edit().putInt("quiz_position", position).putInt("quiz_score", score).putBoolean("showresults", done).commit();
		if (done) {
			showResults();
		} else {
			showQuestion("current");
		}
	}

	void showResults() {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		// The message takes the saved score and the quiz size, as in "2 of 2 right"; both button
		// listeners get this editor.
		SharedPreferences.Editor editor = prefs.edit();
		// Not cancelable: the quiz goes on only through its two buttons.
		dialog = new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(getString(R.string.results, prefs.getInt("quiz_score", 0), readList("quiz_list").size()))
				.setPositiveButton(R.string.new_quiz, new ResetQuizListener(this, editor))
				.setNegativeButton(R.string.study, new StudyRestartListener(this, editor)).show();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		// Star and known act on the shown word, so they appear only in study mode with a word on
		// screen.
		boolean study = !prefs.getBoolean("quiz", false) && !workingList.isEmpty();
		int wordIndex = prefs.getInt("word_index", 0);
		// readFlags pads both lists, so get(wordIndex) is in range even before anything was saved.
		menu.findItem(R.id.favorite).setVisible(study).setChecked(readFlags("is_star").get(wordIndex) == 1);
		menu.findItem(R.id.known).setVisible(study).setChecked(readFlags("checkArray").get(wordIndex) == 1);
		menu.findItem(R.id.known_only).setChecked(prefs.getString("filter", "new").equals("known"));
		menu.findItem(R.id.reset_quiz).setVisible(prefs.getBoolean("quiz", false) && prefs.getBoolean("quizongoing", false));
		return true;
	}

	/**
	 * A dialog with the given title and a Cancel button.
	 */
	AlertDialog.Builder ask(int title) {
		return new AlertDialog.Builder(this).setTitle(title)
				.setNegativeButton(R.string.cancel, new NoOpDialogListenerA(this));
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		int id = item.getItemId();
		int wordIndex = prefs.getInt("word_index", 0);
		if (id == R.id.lists) {
			// Twenty buttons in five columns; each button's id is its list number, 1 to 20.
			GridLayout buttons = new GridLayout(this);
			buttons.setColumnCount(5);
			for (int number = 1; number <= 20; number++) {
				Button button = new Button(this);
				button.setId(number);
				button.setText(String.valueOf(number));
				button.setOnClickListener(new ListSelectListener(this));
				buttons.addView(button);
			}
			dialog = ask(R.string.lists).setView(buttons).show();
		} else if (id == R.id.alpha) {
			// The item listener is set on the list view after show(), when the dialog has built
			// it; item 0 is A and item 2 is C.
			AlertDialog letters = ask(R.string.alpha).setItems("ABCDEFGHIJKLMNOPQRSTUVWXYZ".split(""), null).show();
			letters.getListView().setOnItemClickListener(new AlphaSelectListener(this));
			dialog = letters;
		} else if (id == R.id.favorites) {
			// Committed before buildWorkingList, which reads the selection from prefs.
			editor.putString("selection", "favorites").commit();
			buildWorkingList();
			showWord("initialize");
			logAnalyticsEvent("Selection", "Favorites", 0);
		} else if (id == R.id.favorite) {
			List<Integer> stars = readFlags("is_star");
			List<Integer> starList = readList("star_list");
			// Subtracting from 1 turns 0 into 1 and 1 into 0.
			stars.set(wordIndex, 1 - stars.get(wordIndex));
			if (stars.get(wordIndex) == 1) {
				starList.add(wordIndex);
			} else {
				// Integer.valueOf makes remove drop the value wordIndex; remove(int) would drop
				// the item at that position instead.
				starList.remove(Integer.valueOf(wordIndex));
			}
			// One commit writes both, so the flags and the ordered star list agree.
			editor.putString("is_star", gson.toJson(stars)).putString("star_list", gson.toJson(starList)).commit();
		} else if (id == R.id.known) {
			List<Integer> known = readFlags("checkArray");
			known.set(wordIndex, 1 - known.get(wordIndex));
			editor.putString("checkArray", gson.toJson(known)).commit();
		} else if (id == R.id.known_only) {
			editor.putString("filter", prefs.getString("filter", "new").equals("known") ? "new" : "known").commit();
			buildWorkingList();
			showWord("initialize");
		} else if (id == R.id.mode) {
			ask(R.string.mode).setPositiveButton(R.string.study, new StudyModeListener(this))
					.setNeutralButton(R.string.quiz, new QuizModeListener(this)).show();
		} else if (id == R.id.reset_progress) {
			ask(R.string.reset_progress).setPositiveButton(android.R.string.ok, new ResetProgressListener(this, editor, prefs)).show();
		} else if (id == R.id.reset_favorites) {
			ask(R.string.reset_favorites).setPositiveButton(android.R.string.ok, new ResetFavoritesListener(this, editor, prefs)).show();
		} else if (id == R.id.reset_quiz) {
			ask(R.string.reset_quiz).setPositiveButton(android.R.string.ok, new ResetQuizListener(this, editor)).show();
		}
		invalidateOptionsMenu();
		return true;
	}
}
