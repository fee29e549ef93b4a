/*
 * Plays the app through Robolectric the way a player would: it resolves the launcher from the
 * manifest, clicks the real buttons, and builds each next screen from the intent the previous one
 * started. Game state sits in static Globals fields (numQuestions, questions, used, corrects) that
 * every screen reads and writes, so the helpers start each game through the length chooser, which
 * resets them. Timing rules are driven by advancing the main looper's clock with idle: a tap in a
 * question's first second is ignored, and after a guess the tests wait 2000 ms before the next
 * question shows. The helpers chain launch, chooser, newGame, answerAll, toAnswers and play, and
 * each returns the screen that follows.
 */
package ralsaro.cuantomeconoces;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each part of the game driven as a player drives it, from the launcher through the buttons' own handlers. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /** Player 1's buttons, then player 2's, by 1-based number. */
    static final int[] QUESTION_BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8};
    /**
     * Index b holds button number b+1 of player 2's screen; its first button uses the same btn1 id
     * as player 1's, and the rest use the doubled ids.
     */
    static final int[] ANSWER_BUTTONS = {R.id.btn1, R.id.btn22, R.id.btn33, R.id.btn44, R.id.btn55, R.id.btn66, R.id.btn77, R.id.btn88};

    @Test
    public void startShowsTheMenuAndItsButtonsOpenTheirScreens() {
        // The menu's buttons come back in layout order from a depth-first walk, which is why index
        // 0 is Jugar, 1 is Instrucciones and 2 is Ajustes, here and in the tests below.
        Activity menu = launch();
        List<Button> buttons = buttons(menu);
        assertEquals(3, buttons.size());
        assertEquals("Jugar", buttons.get(0).getText().toString());
        assertEquals("Instrucciones", buttons.get(1).getText().toString());
        assertEquals("Ajustes", buttons.get(2).getText().toString());
        assertStarted(menu, buttons.get(0), GameLengthActivity.class);
        assertStarted(menu, buttons.get(1), InstructionsActivity.class);
        assertStarted(menu, buttons.get(2), SettingsActivity.class);
        // The menu starts the other screens without finishing, so later tests can keep clicking
        // it.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void instructionsShowTheirTextAndLeadToTheLengthChooser() {
        Activity menu = launch();
        buttons(menu).get(1).performClick();
        InstructionsActivity instructions = next(menu, InstructionsActivity.class);
        assertTrue(text(instructions, R.id.txt1).length() > 0);
        // The instructions screen's own btn1 goes straight to the length chooser and closes the
        // instructions.
        instructions.findViewById(R.id.btn1).performClick();
        next(instructions, GameLengthActivity.class);
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void eachLengthBuildsAFreshPoolAndOpensTheQuestions() {
        for (int length : new int[] {5, 10}) {
            // Stale score and a stale used entry are planted before each pass, so the asserts
            // below prove the length button resets them rather than finding them already empty.
            Globals.corrects = 3;
            Globals.used.add(new Question("old", new ArrayList<>()));
            GameLengthActivity chooser = chooser(launch());
            chooser.findViewById(length == 5 ? R.id.btn5 : R.id.btn10).performClick();
            assertEquals(length, Globals.numQuestions);
            // The pool holds 68 questions whichever length is chosen; the length only sets
            // numQuestions.
            assertEquals(68, Globals.questions.size());
            assertEquals(0, Globals.corrects);
            assertTrue(Globals.used.isEmpty());
            next(chooser, QuestionsActivity.class);
            assertTrue(chooser.isFinishing());
        }
    }

    @Test
    public void player1AnswersEachQuestionAboutThemself() {
        QuestionsActivity questions = newGame(5);
        for (int i = 0; i < 5; i++) {
            assertEquals("Pregunta " + (i + 1) + " de 5", text(questions, R.id.txtInfo));
            // The current question is Globals.questions at index actual, so it is read from the
            // shrinking pool rather than from a fixed position.
            Question shown = Globals.questions.get(questions.actual);
            assertEquals(shown.text, text(questions, R.id.txtQuestion));
            for (int b = 0; b < 8; b++) {
                Button button = questions.findViewById(QUESTION_BUTTONS[b]);
                if (b < shown.answers.size()) {
                    assertEquals(View.VISIBLE, button.getVisibility());
                    assertEquals(shown.answers.get(b), button.getText().toString());
                } else {
                    assertEquals(View.GONE, button.getVisibility());
                }
            }
            // No looper time has passed since the screen was built, so this tap falls inside the
            // first-second guard and records nothing.
            questions.findViewById(R.id.btn1).performClick();
            assertEquals("a tap in the first second is ignored", i, Globals.used.size());
            idle(1000);
            // Alternates buttons 1 and 2 (i=0 gives 1, i=1 gives 2), so rightAnswer is shown to
            // store whichever button was pressed, not a fixed one.
            int tapped = i % 2 + 1;
            questions.findViewById(QUESTION_BUTTONS[tapped - 1]).performClick();
            assertEquals(tapped, shown.rightAnswer);
            assertSame(shown, Globals.used.get(i));
            // Each accepted tap moves the question from the pool to used: after the first tap 67
            // remain, after the fifth 63.
            assertEquals(68 - i - 1, Globals.questions.size());
            assertFalse(Globals.questions.contains(shown));
        }
        next(questions, ChangeActivity.class);
        assertTrue(questions.isFinishing());
    }

    @Test
    public void handOverOpensPlayer2sRound() {
        ChangeActivity change = answerAll(newGame(5), 5);
        assertTrue(text(change, R.id.textView).length() > 0);
        change.findViewById(R.id.btn1).performClick();
        next(change, AnswersActivity.class);
        assertTrue(change.isFinishing());
    }

    @Test
    public void player2GuessesAndIsScored() {
        // toAnswers has player 1 press button 1 every time, so every rightAnswer in this test is
        // 1.
        AnswersActivity answers = toAnswers(5);
        for (int i = 0; i < 5; i++) {
            // Player 2 sees the questions in the order player 1 answered them, read from used.
            Question asked = Globals.used.get(i);
            assertEquals("Pregunta " + (i + 1) + " de 5", text(answers, R.id.txtInfo1));
            assertEquals(asked.text, text(answers, R.id.txtQuestion));
            for (int b = 0; b < 8; b++) {
                assertEquals(b < asked.answers.size(), answers.findViewById(ANSWER_BUTTONS[b]).getVisibility() == View.VISIBLE);
                // Every button is back on the plain background at each new question, after the
                // previous one's green and red.
                assertEquals(R.drawable.button, background(answers.findViewById(ANSWER_BUTTONS[b])));
            }
            idle(1000);
            View right = answers.findViewById(ANSWER_BUTTONS[asked.rightAnswer - 1]);
            if (i == 0) {
                right.performClick();
                assertEquals(R.drawable.green, background(right));
                assertNotNull(right.getAnimation());
                assertEquals("Aciertos: 1", text(answers, R.id.txtInfo2));
                right.performClick();
                assertEquals("a second tap is ignored", 1, Globals.corrects);
            } else {
                // rightAnswer % 2 is index 1 when the right button is 1 and index 0 when it is 2,
                // so it always picks the other of the first two buttons; the wrong pick turns red,
                // the right one still shows green, and the score stays at 1.
                View wrong = answers.findViewById(ANSWER_BUTTONS[asked.rightAnswer % 2]);
                wrong.performClick();
                assertEquals(R.drawable.red, background(wrong));
                assertEquals(R.drawable.green, background(right));
                assertEquals("Aciertos: 1", text(answers, R.id.txtInfo2));
            }
            // Two seconds after a guess the screen moves on, to the next question or, after the
            // last, to the results.
            idle(2000);
        }
        next(answers, LastActivity.class);
        assertTrue(answers.isFinishing());
    }

    @Test
    public void resultsFollowTheScoreAndPlayAgainStartsAfresh() {
        // Seven right out of ten selects the aciertos7 text and the imgtia78 picture.
        LastActivity last = play(10, 7);
        assertEquals(last.getString(R.string.aciertos7), text(last, R.id.txtInfo));
        assertEquals(R.drawable.imgtia78, picture(last));

        // The second game starts through the chooser, so the earlier score of 7 does not carry
        // over; two of five selects aciertos5_2 and imgtia34.
        last = play(5, 2);
        assertEquals(last.getString(R.string.aciertos5_2), text(last, R.id.txtInfo));
        assertEquals(R.drawable.imgtia34, picture(last));

        last.findViewById(R.id.btn1).performClick();
        GameLengthActivity chooser = next(last, GameLengthActivity.class);
        assertTrue(last.isFinishing());
        chooser.findViewById(R.id.btn10).performClick();
        assertEquals(0, Globals.corrects);
        assertEquals(68, Globals.questions.size());
        assertTrue(Globals.used.isEmpty());
        next(chooser, QuestionsActivity.class);
    }

    @Test
    public void settingsTurnAnimationsOffAndOn() {
        Activity menu = launch();
        buttons(menu).get(2).performClick();
        SettingsActivity settings = next(menu, SettingsActivity.class);
        CheckBox box = settings.findViewById(R.id.checkBox);
        assertTrue(box.isChecked());
        box.performClick();
        // Unchecking stores 0, which later screens read through Globals.getAnimation.
        assertEquals(0, Globals.getAnimation(settings));

        // The setting outlives the settings screen: in a new game a right guess still turns green
        // but gets no animation.
        AnswersActivity answers = toAnswers(5);
        idle(1000);
        View right = answers.findViewById(ANSWER_BUTTONS[Globals.used.get(0).rightAnswer - 1]);
        right.performClick();
        assertEquals(R.drawable.green, background(right));
        assertNull(right.getAnimation());

        // The menu from the start of this test is still open, and reopening settings shows the
        // stored value as an unchecked box.
        buttons(menu).get(2).performClick();
        settings = next(menu, SettingsActivity.class);
        box = settings.findViewById(R.id.checkBox);
        assertFalse(box.isChecked());
        box.performClick();
        assertEquals(1, Globals.getAnimation(settings));
    }

    @Test
    public void backDuringAGameAsksBeforeLeaving() {
        QuestionsActivity questions = newGame(5);
        assertLeaveAsks(questions);
        // Each screen needs its own fresh game because assertLeaveAsks ends by confirming, which
        // finishes it.
        ChangeActivity change = answerAll(newGame(5), 5);
        assertLeaveAsks(change);
        change = answerAll(newGame(5), 5);
        change.findViewById(R.id.btn1).performClick();
        assertLeaveAsks(next(change, AnswersActivity.class));

        AnswersActivity answers = toAnswers(5);
        for (int i = 0; i < 5; i++) {
            idle(1000);
            answers.findViewById(R.id.btn1).performClick();
            // After the last guess no time passes, so back is pressed while the pending move to
            // the results is still queued.
            idle(i < 4 ? 2000 : 0);
        }
        assertLeaveAsks(answers);
        idle(2000);
        // Once leaving is confirmed, the queued move to the results starts nothing.
        assertNull("leaving after the last guess opens no results", shadowOf(answers).getNextStartedActivity());
    }

    /** A question shows as many buttons as it has answers, 2 to 8, in both rounds; other counts show an error. */
    @Test
    public void answerCountSetsTheButtonsInBothRounds() {
        // A one-question game lets each screen show just the single planted question.
        Globals.numQuestions = 1;
        for (int count = 1; count <= 9; count++) {
            ArrayList<String> options = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                options.add("R" + i);
            }
            Question question = new Question("P", options);
            Globals.questions.clear();
            Globals.questions.add(question);
            Globals.used.clear();
            QuestionsActivity questions = Robolectric.buildActivity(QuestionsActivity.class).setup().get();
            // Player 1's screen is built but never tapped, so the question is put into used by
            // hand for player 2's screen to read.
            Globals.used.add(question);
            AnswersActivity answers = Robolectric.buildActivity(AnswersActivity.class).setup().get();
            // Runs work already posted to the main looper without advancing its clock, so both
            // screens finish drawing their question.
            idle(0);
            // Counts 1 and 9 fall outside 2 to 8 and must show the error text on both screens.
            boolean valid = count >= 2 && count <= 8;
            assertEquals(valid ? "P" : "ERROR CARGANDO PREGUNTA.", text(questions, R.id.txtQuestion));
            assertEquals(valid ? "P" : "ERROR CARGANDO PREGUNTA.", text(answers, R.id.txtQuestion));
            if (valid) {
                for (int b = 0; b < 8; b++) {
                    View asked = questions.findViewById(QUESTION_BUTTONS[b]);
                    View guessed = answers.findViewById(ANSWER_BUTTONS[b]);
                    assertEquals(b < count, asked.getVisibility() == View.VISIBLE);
                    assertEquals(b < count, guessed.getVisibility() == View.VISIBLE);
                    // Buttons past the answer count are not only hidden but also have zero height.
                    assertEquals(b < count, asked.getLayoutParams().height > 0);
                    assertEquals(b < count, guessed.getLayoutParams().height > 0);
                }
            }
        }
    }

    /** Every score of a 10- and a 5-question game has its message and picture; one out of range shows the count. */
    @Test
    public void eachScoreHasItsMessageAndPicture() {
        // Indexed by score: for ten questions 0 to 2 map to imgtia12, 3 to 4 to imgtia34, 5 to 6
        // to imgtia56, 7 to 8 to imgtia78 and 9 to 10 to imgtia910.
        int[] pictures10 = {R.drawable.imgtia12, R.drawable.imgtia12, R.drawable.imgtia12, R.drawable.imgtia34, R.drawable.imgtia34,
                R.drawable.imgtia56, R.drawable.imgtia56, R.drawable.imgtia78, R.drawable.imgtia78, R.drawable.imgtia910, R.drawable.imgtia910};
        int[] pictures5 = {R.drawable.imgtia12, R.drawable.imgtia12, R.drawable.imgtia34, R.drawable.imgtia56, R.drawable.imgtia78, R.drawable.imgtia910};
        for (int length : new int[] {10, 5}) {
            int[] pictures = length == 10 ? pictures10 : pictures5;
            Globals.numQuestions = length;
            // Runs one past the game length to reach a score with no message of its own.
            for (int score = 0; score <= length + 1; score++) {
                Globals.corrects = score;
                LastActivity last = Robolectric.buildActivity(LastActivity.class).setup().get();
                if (score <= length) {
                    // The expected message is looked up by resource name, for example score 3 of a
                    // five-question game reads aciertos5_3.
                    String name = length == 10 ? "aciertos" + score : "aciertos5_" + score;
                    int message = last.getResources().getIdentifier(name, "string", last.getPackageName());
                    assertEquals(last.getString(message), text(last, R.id.txtInfo));
                    assertEquals(pictures[score], picture(last));
                } else {
                    // Eleven of ten, or six of five, shows the plain count and leaves the picture
                    // empty.
                    assertEquals("Aciertos: " + score, text(last, R.id.txtInfo));
                    assertNull(((ImageView) last.findViewById(R.id.imgtia)).getDrawable());
                }
            }
        }
    }

    // The player's path through the screens.

    /** Resolves the launcher activity from the app's manifest, as Android's launcher does, and starts it. */
    static Activity launch() {
        // Limiting the query to this app's package keeps other launchers out of the result.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        assertEquals(1, found.size());
        try {
            // The activity class is loaded from the resolved manifest entry, so the test follows
            // whatever the manifest declares as the launcher.
            Class<? extends Activity> type = Class.forName(found.get(0).activityInfo.name).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static GameLengthActivity chooser(Activity menu) {
        buttons(menu).get(0).performClick();
        return next(menu, GameLengthActivity.class);
    }

    /**
     * Only 5 clicks btn5; any other length clicks btn10.
     */
    static QuestionsActivity newGame(int length) {
        GameLengthActivity chooser = chooser(launch());
        chooser.findViewById(length == 5 ? R.id.btn5 : R.id.btn10).performClick();
        return next(chooser, QuestionsActivity.class);
    }

    /** Player 1 taps the first answer of every question. */
    static ChangeActivity answerAll(QuestionsActivity questions, int length) {
        for (int i = 0; i < length; i++) {
            // Waiting a second before each tap gets past the guard that drops early taps.
            idle(1000);
            questions.findViewById(R.id.btn1).performClick();
        }
        return next(questions, ChangeActivity.class);
    }

    static AnswersActivity toAnswers(int length) {
        ChangeActivity change = answerAll(newGame(length), length);
        change.findViewById(R.id.btn1).performClick();
        return next(change, AnswersActivity.class);
    }

    /** A whole game in which player 2 guesses the first {@code right} questions. */
    static LastActivity play(int length, int right) {
        AnswersActivity answers = toAnswers(length);
        for (int i = 0; i < length; i++) {
            idle(1000);
            // Index 0 is button 1, the one player 1 always pressed in toAnswers, so the first
            // right guesses score and index 1 misses.
            answers.findViewById(ANSWER_BUTTONS[i < right ? 0 : 1]).performClick();
            idle(2000);
        }
        assertEquals(right, Globals.corrects);
        return next(answers, LastActivity.class);
    }

    static void assertLeaveAsks(Activity activity) {
        // Cancel comes first so the activity is still open when the confirm case runs on the same
        // screen.
        for (int which : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            // A full press of back, down then up, as a hardware key sends it.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertFalse(shadowOf(dialog).isCancelable());
            assertEquals(activity.getString(R.string.salir), shadowOf(dialog).getMessage().toString());
            dialog.getButton(which).performClick();
            // Lets the dialog's dismissal and any finish it triggers run before the checks.
            idle(0);
            assertFalse(dialog.isShowing());
            assertEquals(which == DialogInterface.BUTTON_POSITIVE, activity.isFinishing());
        }
    }

    // Reading the screen.

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric removes the intent as it returns it, so successive calls read successive
        // starts and a later null means nothing new was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The next screen is built with the very intent that was started, so any extras it carries
        // reach it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void assertStarted(Activity from, View button, Class<? extends Activity> type) {
        button.performClick();
        // Checks only the started class and builds nothing, so the menu can be clicked again at
        // once.
        assertEquals(type.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    static List<Button> buttons(Activity activity) {
        List<Button> found = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), found);
        return found;
    }

    private static void collect(View view, List<Button> found) {
        // Hidden buttons are skipped, so a screen's count covers only what the player can see.
        if (view instanceof Button && view.getVisibility() == View.VISIBLE) {
            found.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int background(View view) {
        // Reads back the drawable resource the background was created from, which lets the tests
        // tell the plain, green and red states apart.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    static int picture(LastActivity last) {
        return shadowOf(((ImageView) last.findViewById(R.id.imgtia)).getDrawable()).getCreatedFromResId();
    }

    static void idle(long millis) {
        // Advances the main looper's clock by the given time and runs every task that falls due;
        // idle(0) runs only what is due now.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
