/*
 * Holds the quiz's process-wide state in static fields: the correct-answer counter, the chosen
 * game length, a shared Random, the full question pool and the used list, which this class only
 * clears. It also keeps an animation setting in shared preferences. prepareQuestions resets the
 * counter and both lists, then rebuilds the pool from string resources through newQuestion, which
 * wraps each prompt and its answer texts in a Question. Because every field is static, all code in
 * the process sees the same values. The pool starts empty, so prepareQuestions must run before a
 * game reads it.
 */
package ralsaro.cuantomeconoces;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Random;

/**
 * No instance is ever needed, since every member is static and the class works as a shared holder.
 * The fields have package access, so any class in this package can read and change them directly
 * without going through a method.
 */
public class Globals
{
    /**
     * Number of correct answers in the current game. It is 0 when the class loads, and
     * prepareQuestions sets it back to 0, so a new game never inherits the previous score. Nothing
     * in this class increments it.
     */
    static int corrects = 0; //aciertos
    /**
     * Length of a game in questions. It is 10 until GameLengthActivity stores 5 or 10 from the
     * player's choice. prepareQuestions does not read it and builds the full pool whatever this
     * value is.
     */
    static int numQuestions = 10;
    /**
     * A single Random created when the class loads and shared by every user of Globals. The
     * default constructor seeds it differently on each run, so its sequences are not repeatable.
     * Nothing inside this class draws from it.
     */
    static Random rand = new Random();
    /**
     * The question pool. prepareQuestions empties it and then appends 68 questions in the order
     * they are written there. After a call it holds 68 entries, with index 0 the P1 question and
     * index 67 the P69 one. Before the first call it is empty.
     */
    static ArrayList <Question> questions = new ArrayList <>();
    /**
     * List meant for questions already asked. This class never adds to it and only clears it in
     * prepareQuestions, so each rebuilt pool starts with nothing marked as used.
     */
    static ArrayList <Question> used = new ArrayList <>();

    /**
     * Saves the animation setting as an int under the key "animations" in a private preferences
     * file. getAnimation must use the same file name and key to read it back. The Integer argument
     * is unboxed for putInt, so passing null throws a NullPointerException before anything is
     * written.
     */
    public static void setAnimation( Integer anim, Context context)
    {
        // The file name is repeated literally in getAnimation. Changing it in only one place would
        // make reads fall back to the default and lose the stored value. MODE_PRIVATE keeps the
        // file to this app.
        SharedPreferences pref = context.getSharedPreferences( "PREFERENCEScuantoMeConocesXXX" , Context.MODE_PRIVATE );
        SharedPreferences.Editor edit;
        // Changes are staged on the editor and stay invisible to readers until apply is called.
        edit = pref.edit();
        // putInt replaces any earlier value under the same key, so only the latest setting is
        // kept.
        edit.putInt( "animations" , anim );
        // apply updates the in-memory preferences at once and writes to disk in the background. A
        // getAnimation call made right after this already sees the new value, but no success or
        // failure is reported to the caller.
        edit.apply();
    }

    /**
     * Reads the value stored by setAnimation. It returns 1 when nothing has been saved yet, for
     * example on first launch, so callers always get a number.
     */
    public static int getAnimation(Context context)
    {

        // This must match the file name in setAnimation. A mismatch would open a different, empty
        // file and always yield the default 1.
        SharedPreferences pref = context.getSharedPreferences( "PREFERENCEScuantoMeConocesXXX" , Context.MODE_PRIVATE );
        // getInt throws ClassCastException if a non-int value sits under this key. setAnimation
        // always writes an int, which keeps the two consistent.
        return pref.getInt( "animations" , 1);
    }

    /**
     * Rebuilds the game state from scratch: it resets the score and both lists, then creates one
     * Question per resource prompt. Each prompt and answer text is resolved through the given
     * Context, so the strings come out in the locale active at call time, and a null Context fails
     * at the first getString. Calling it again replaces the previous pool instead of adding to it.
     * Answer counts vary per question, from three up to eight for P62, and are passed through
     * unchanged. For example, P1 yields a Question with the P1 prompt and seven answers, P1R1
     * through P1R7, in that order.
     */
    public static void prepareQuestions(Context context)
    {//Se preparan preguntas

        // Clearing this means questions marked in an earlier game are no longer marked for the new
        // one.
        used.clear();
        // The score is reset before rebuilding, so it counts only answers from the game about to
        // start.
        corrects = 0;
        // Without this clear, each call would append another 68 questions. For example, two games
        // in a row would leave 136 entries with every question present twice.
        questions.clear();



        //********************************************P1 ********************************************
        newQuestion(
                context.getString(R.string.P1), //1 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P1R1) ,
                                context.getString(R.string.P1R2) ,
                                context.getString(R.string.P1R3) ,
                                context.getString(R.string.P1R4) ,
                                context.getString(R.string.P1R5) ,
                                context.getString(R.string.P1R6) ,
                                context.getString(R.string.P1R7)
                        )
                )
        );


        //********************************************P2 ********************************************
        newQuestion(
                context.getString(R.string.P2), //2 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P2R1) ,
                                context.getString(R.string.P2R2) ,
                                context.getString(R.string.P2R3) ,
                                context.getString(R.string.P2R4) ,
                                context.getString(R.string.P2R5)
                        )
                )
        );

        //********************************************P3 ********************************************
        newQuestion(
                context.getString(R.string.P3), //3 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P3R1) ,
                                context.getString(R.string.P3R2) ,
                                context.getString(R.string.P3R3) ,
                                context.getString(R.string.P3R4)

                        )
                )
        );

        //********************************************P4 ********************************************
        newQuestion(
                context.getString(R.string.P4), //4 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P4R1) ,
                                context.getString(R.string.P4R2) ,
                                context.getString(R.string.P4R3)

                        )
                )
        );

        //********************************************P5 ********************************************
        newQuestion(
                context.getString(R.string.P5), //5 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P5R1) ,
                                context.getString(R.string.P5R2) ,
                                context.getString(R.string.P5R3) ,
                                context.getString(R.string.P5R4)

                        )
                )
        );

        //********************************************P6 ********************************************
        newQuestion(
                context.getString(R.string.P6), //6 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P6R1) ,
                                context.getString(R.string.P6R2) ,
                                context.getString(R.string.P6R3)
                        )
                )
        );

        //********************************************P7 ********************************************
        newQuestion(
                context.getString(R.string.P7), //7 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P7R1) ,
                                context.getString(R.string.P7R2) ,
                                context.getString(R.string.P7R3) ,
                                context.getString(R.string.P7R4)
                        )
                )
        );

        //********************************************P8 ********************************************
        newQuestion(
                context.getString(R.string.P8), //8 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P8R1) ,
                                context.getString(R.string.P8R2) ,
                                context.getString(R.string.P8R3) ,
                                context.getString(R.string.P8R4)
                        )
                )
        );

        //********************************************P9 ********************************************
        newQuestion(
                context.getString(R.string.P9), //9 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P9R1) ,
                                context.getString(R.string.P9R2) ,
                                context.getString(R.string.P9R3) ,
                                context.getString(R.string.P9R4)
                        )
                )
        );


        //********************************************P10 ********************************************
        newQuestion(
                context.getString(R.string.P10), //10 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P10R1) ,
                                context.getString(R.string.P10R2) ,
                                context.getString(R.string.P10R3) ,
                                context.getString(R.string.P10R4) ,
                                context.getString(R.string.P10R5)
                        )
                )
        );

        //********************************************P11 ********************************************
        newQuestion(
                context.getString(R.string.P11), //11 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P11R1) ,
                                context.getString(R.string.P11R2) ,
                                context.getString(R.string.P11R3)
                        )
                )
        );

        //********************************************P12 ********************************************
        newQuestion(
                context.getString(R.string.P12), //12 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P12R1) ,
                                context.getString(R.string.P12R2) ,
                                context.getString(R.string.P12R3)
                        )
                )
        );

        //********************************************P13 ********************************************
        newQuestion(
                context.getString(R.string.P13), //13 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P13R1) ,
                                context.getString(R.string.P13R2) ,
                                context.getString(R.string.P13R3)
                        )
                )
        );

        //********************************************P14 ********************************************
        newQuestion(
                context.getString(R.string.P14), //14 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P14R1) ,
                                context.getString(R.string.P14R2) ,
                                context.getString(R.string.P14R3)
                        )
                )
        );

        //********************************************P15 ********************************************
        newQuestion(
                context.getString(R.string.P15), //15 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P15R1) ,
                                context.getString(R.string.P15R2) ,
                                context.getString(R.string.P15R3)
                        )
                )
        );

        //********************************************P16 ********************************************
        newQuestion(
                context.getString(R.string.P16), //16 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P16R1) ,
                                context.getString(R.string.P16R2) ,
                                context.getString(R.string.P16R3)
                        )
                )
        );

        //********************************************P17 ********************************************
        newQuestion(
                context.getString(R.string.P17), //17 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P17R1) ,
                                context.getString(R.string.P17R2) ,
                                context.getString(R.string.P17R3)
                        )
                )
        );

        //********************************************P18 ********************************************
        newQuestion(
                context.getString(R.string.P18), //18 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P18R1) ,
                                context.getString(R.string.P18R2) ,
                                context.getString(R.string.P18R3) ,
                                context.getString(R.string.P18R4)
                        )
                )
        );

        //********************************************P19 ********************************************
        newQuestion(
                context.getString(R.string.P19), //19 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P19R1) ,
                                context.getString(R.string.P19R2) ,
                                context.getString(R.string.P19R3)
                        )
                )
        );

        //********************************************P20 ********************************************
        newQuestion(
                context.getString(R.string.P20), //20 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P20R1) ,
                                context.getString(R.string.P20R2) ,
                                context.getString(R.string.P20R3)
                        )
                )
        );

        //********************************************P21 ********************************************
        newQuestion(
                context.getString(R.string.P21), //21 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P21R1) ,
                                context.getString(R.string.P21R2) ,
                                context.getString(R.string.P21R3)
                        )
                )
        );

        //********************************************P22 ********************************************
        newQuestion(
                context.getString(R.string.P22), //22 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P22R1) ,
                                context.getString(R.string.P22R2) ,
                                context.getString(R.string.P22R3)
                        )
                )
        );

        //********************************************P23 ********************************************
        newQuestion(
                context.getString(R.string.P23), //23 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P23R1) ,
                                context.getString(R.string.P23R2) ,
                                context.getString(R.string.P23R3)
                        )
                )
        );

        //********************************************P24 ********************************************
        newQuestion(
                context.getString(R.string.P24), //24 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P24R1) ,
                                context.getString(R.string.P24R2) ,
                                context.getString(R.string.P24R3) ,
                                context.getString(R.string.P24R4)
                        )
                )
        );

        //********************************************P25 ********************************************
        newQuestion(
                context.getString(R.string.P25), //25 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P25R1) ,
                                context.getString(R.string.P25R2) ,
                                context.getString(R.string.P25R3) ,
                                context.getString(R.string.P25R4)
                        )
                )
        );

        //********************************************P26 ********************************************
        newQuestion(
                context.getString(R.string.P26), //26 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P26R1) ,
                                context.getString(R.string.P26R2) ,
                                context.getString(R.string.P26R3)
                        )
                )
        );
        //********************************************P27 ********************************************
        newQuestion(
                context.getString(R.string.P27), //27 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P27R1) ,
                                context.getString(R.string.P27R2) ,
                                context.getString(R.string.P27R3) ,
                                context.getString(R.string.P27R4)
                        )
                )
        );

        //********************************************P28 ********************************************
        newQuestion(
                context.getString(R.string.P28), //28 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P28R1) ,
                                context.getString(R.string.P28R2) ,
                                context.getString(R.string.P28R3)
                        )
                )
        );
        //********************************************P29 ********************************************
        newQuestion(
                context.getString(R.string.P29), //29 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P29R1) ,
                                context.getString(R.string.P29R2) ,
                                context.getString(R.string.P29R3)
                        )
                )
        );


        //********************************************P30 ********************************************
        newQuestion(
                context.getString(R.string.P30), //30 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P30R1) ,
                                context.getString(R.string.P30R2) ,
                                context.getString(R.string.P30R3) ,
                                context.getString(R.string.P30R4)
                        )
                )
        );

        //********************************************P31 ********************************************
        newQuestion(
                context.getString(R.string.P31), //31 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P31R1) ,
                                context.getString(R.string.P31R2) ,
                                context.getString(R.string.P31R3)
                        )
                )
        );

        //********************************************P32 ********************************************
        newQuestion(
                context.getString(R.string.P32), //32 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P32R1) ,
                                context.getString(R.string.P32R2) ,
                                context.getString(R.string.P32R3) ,
                                context.getString(R.string.P32R4)
                        )
                )
        );

        //********************************************P33 ********************************************
        newQuestion(
                context.getString(R.string.P33), //33 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P33R1) ,
                                context.getString(R.string.P33R2) ,
                                context.getString(R.string.P33R3)
                        )
                )
        );
        //********************************************P34 ********************************************
        newQuestion(
                context.getString(R.string.P34), //34 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P34R1) ,
                                context.getString(R.string.P34R2) ,
                                context.getString(R.string.P34R3)
                        )
                )
        );

        //********************************************P35 ********************************************
        newQuestion(
                context.getString(R.string.P35), //35 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P35R1) ,
                                context.getString(R.string.P35R2) ,
                                context.getString(R.string.P35R3)
                        )
                )
        );

        //********************************************P36 ********************************************
        newQuestion(
                context.getString(R.string.P36), //36 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P36R1) ,
                                context.getString(R.string.P36R2) ,
                                context.getString(R.string.P36R3)
                        )
                )
        );

        //********************************************P38 ********************************************
        newQuestion(
                context.getString(R.string.P38), //38 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P38R1) ,
                                context.getString(R.string.P38R2) ,
                                context.getString(R.string.P38R3)
                        )
                )
        );
        //********************************************P39 ********************************************
        newQuestion(
                context.getString(R.string.P39), //39 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P39R1) ,
                                context.getString(R.string.P39R2) ,
                                context.getString(R.string.P39R3)
                        )
                )
        );
        //********************************************P40 ********************************************
        newQuestion(
                context.getString(R.string.P40), //40 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P40R1) ,
                                context.getString(R.string.P40R2) ,
                                context.getString(R.string.P40R3) ,
                                context.getString(R.string.P40R4)
                        )
                )
        );
        //********************************************P41 ********************************************
        newQuestion(
                context.getString(R.string.P41), //41 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P41R1) ,
                                context.getString(R.string.P41R2) ,
                                context.getString(R.string.P41R3) ,
                                context.getString(R.string.P41R4)
                        )
                )
        );
        //********************************************P42 ********************************************
        newQuestion(
                context.getString(R.string.P42), //42 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P42R1) ,
                                context.getString(R.string.P42R2) ,
                                context.getString(R.string.P42R3)
                        )
                )
        );
        //********************************************P43 ********************************************
        newQuestion(
                context.getString(R.string.P43), //43 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P43R1) ,
                                context.getString(R.string.P43R2) ,
                                context.getString(R.string.P43R3)
                        )
                )
        );
        //********************************************P44 ********************************************
        newQuestion(
                context.getString(R.string.P44), //44 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P44R1) ,
                                context.getString(R.string.P44R2) ,
                                context.getString(R.string.P44R3)
                        )
                )
        );
        //********************************************P45 ********************************************
        newQuestion(
                context.getString(R.string.P45), //45 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P45R1) ,
                                context.getString(R.string.P45R2) ,
                                context.getString(R.string.P45R3),
                                context.getString(R.string.P45R4)
                        )
                )
        );
        //********************************************P46 ********************************************
        newQuestion(
                context.getString(R.string.P46), //46 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P46R1) ,
                                context.getString(R.string.P46R2) ,
                                context.getString(R.string.P46R3)
                        )
                )
        );
        //********************************************P47 ********************************************
        newQuestion(
                context.getString(R.string.P47), //47 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P47R1) ,
                                context.getString(R.string.P47R2) ,
                                context.getString(R.string.P47R3),
                                context.getString(R.string.P47R4),
                                context.getString(R.string.P47R5)
                        )
                )
        );
        //********************************************P48 ********************************************
        newQuestion(
                context.getString(R.string.P48), //48 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P48R1) ,
                                context.getString(R.string.P48R2) ,
                                context.getString(R.string.P48R3)
                        )
                )
        );
        //********************************************P49 ********************************************
        newQuestion(
                context.getString(R.string.P49), //49 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P49R1) ,
                                context.getString(R.string.P49R2) ,
                                context.getString(R.string.P49R3)
                        )
                )
        );
        //********************************************P50 ********************************************
        newQuestion(
                context.getString(R.string.P50), //50 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P50R1) ,
                                context.getString(R.string.P50R2) ,
                                context.getString(R.string.P50R3)
                        )
                )
        );
        //********************************************P51 ********************************************
        newQuestion(
                context.getString(R.string.P51), //51 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P51R1) ,
                                context.getString(R.string.P51R2) ,
                                context.getString(R.string.P51R3),
                                context.getString(R.string.P51R4)
                        )
                )
        );
        //********************************************P52 ********************************************
        newQuestion(
                context.getString(R.string.P52), //52 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P52R1) ,
                                context.getString(R.string.P52R2) ,
                                context.getString(R.string.P52R3)
                        )
                )
        );
        //********************************************P53 ********************************************
        newQuestion(
                context.getString(R.string.P53), //53 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P53R1) ,
                                context.getString(R.string.P53R2) ,
                                context.getString(R.string.P53R3)
                        )
                )
        );
        //********************************************P54 ********************************************
        newQuestion(
                context.getString(R.string.P54), //54 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P54R1) ,
                                context.getString(R.string.P54R2) ,
                                context.getString(R.string.P54R3)
                        )
                )
        );
        //********************************************P55 ********************************************
        newQuestion(
                context.getString(R.string.P55), //55 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P55R1) ,
                                context.getString(R.string.P55R2) ,
                                context.getString(R.string.P55R3),
                                context.getString(R.string.P55R4)
                        )
                )
        );
        //********************************************P56 ********************************************
        newQuestion(
                context.getString(R.string.P56), //56 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P56R1) ,
                                context.getString(R.string.P56R2) ,
                                context.getString(R.string.P56R3),
                                context.getString(R.string.P56R4)
                        )
                )
        );
        //********************************************P57 ********************************************
        newQuestion(
                context.getString(R.string.P57), //57 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P57R1) ,
                                context.getString(R.string.P57R2) ,
                                context.getString(R.string.P57R3),
                                context.getString(R.string.P57R4),
                                context.getString(R.string.P57R5),
                                context.getString(R.string.P57R6)
                        )
                )
        );
        //********************************************P58 ********************************************
        newQuestion(
                context.getString(R.string.P58), //58 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P58R1) ,
                                context.getString(R.string.P58R2) ,
                                context.getString(R.string.P58R3),
                                context.getString(R.string.P58R4)
                        )
                )
        );
        //********************************************P59 ********************************************
        newQuestion(
                context.getString(R.string.P59), //59 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P59R1) ,
                                context.getString(R.string.P59R2) ,
                                context.getString(R.string.P59R3),
                                context.getString(R.string.P59R4),
                                context.getString(R.string.P59R5),
                                context.getString(R.string.P59R6)
                        )
                )
        );
        //********************************************P60 ********************************************
        newQuestion(
                context.getString(R.string.P60), //60 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P60R1) ,
                                context.getString(R.string.P60R2) ,
                                context.getString(R.string.P60R3),
                                context.getString(R.string.P60R4),
                                context.getString(R.string.P60R5),
                                context.getString(R.string.P60R6)
                        )
                )
        );
        //********************************************P61 ********************************************
        newQuestion(
                context.getString(R.string.P61), //61 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P61R1) ,
                                context.getString(R.string.P61R2) ,
                                context.getString(R.string.P61R3),
                                context.getString(R.string.P61R4),
                                context.getString(R.string.P61R5),
                                context.getString(R.string.P61R6)
                        )
                )
        );
        //********************************************P62 ********************************************
        newQuestion(
                context.getString(R.string.P62), //62 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P62R1) ,
                                context.getString(R.string.P62R2) ,
                                context.getString(R.string.P62R3),
                                context.getString(R.string.P62R4),
                                context.getString(R.string.P62R5),
                                context.getString(R.string.P62R6),
                                context.getString(R.string.P62R7),
                                context.getString(R.string.P62R8)
                        )
                )
        );
        //********************************************P63 ********************************************
        newQuestion(
                context.getString(R.string.P63), //63 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P63R1) ,
                                context.getString(R.string.P63R2) ,
                                context.getString(R.string.P63R3),
                                context.getString(R.string.P63R4)
                        )
                )
        );
        //********************************************P64 ********************************************
        newQuestion(
                context.getString(R.string.P64), //64 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P64R1) ,
                                context.getString(R.string.P64R2) ,
                                context.getString(R.string.P64R3),
                                context.getString(R.string.P64R4)
                        )
                )
        );
        //********************************************P65 ********************************************
        newQuestion(
                context.getString(R.string.P65), //65 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P65R1) ,
                                context.getString(R.string.P65R2) ,
                                context.getString(R.string.P65R3),
                                context.getString(R.string.P65R4)
                        )
                )
        );
        //********************************************P66 ********************************************
        newQuestion(
                context.getString(R.string.P66), //66 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P66R1) ,
                                context.getString(R.string.P66R2) ,
                                context.getString(R.string.P66R3),
                                context.getString(R.string.P66R4)
                        )
                )
        );
        //********************************************P67 ********************************************
        newQuestion(
                context.getString(R.string.P67), //67 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P67R1) ,
                                context.getString(R.string.P67R2) ,
                                context.getString(R.string.P67R3),
                                context.getString(R.string.P67R4)
                        )
                )
        );
        //********************************************P68 ********************************************
        newQuestion(
                context.getString(R.string.P68), //68 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P68R1) ,                                context.getString(R.string.P68R2) ,
                                context.getString(R.string.P68R3)
                        )
                )
        );
        //********************************************P69 ********************************************
        newQuestion(
                context.getString(R.string.P69), //69 PREGUNTA
                new ArrayList <>(
                        Arrays.asList(
                                context.getString(R.string.P69R1) ,
                                context.getString(R.string.P69R2) ,
                                context.getString(R.string.P69R3),
                                context.getString(R.string.P69R4)
                        )
                )
        );

    }

    /**
     * Stores one question, with q as the prompt and ans as its answer texts in display order. The
     * answers are copied into a new list, so later changes to the caller's list do not reach the
     * stored Question. Null entries in ans are copied as they are.
     */
    private static void newQuestion( String q , ArrayList <String> ans )
    {
        // A fresh list that goes to the new Question, while the caller's list is only read.
        ArrayList <String> answers = new ArrayList <>();

        // Copies by index, so answer i in ans stays answer i in the Question; for example, the R1
        // string stays at index 0. An empty ans gives a Question with no answers, and a null ans
        // throws NullPointerException at ans.size().
        for( int i = 0; i < ans.size(); i++ )
        {
            // get(i) on an ArrayList takes constant time, so the copy is linear in the number of
            // answers, which is at most eight here.
            answers.add( ans.get( i ) );
        }

        // Appends to the end of the shared pool, so the order of newQuestion calls in
        // prepareQuestions fixes the order of the pool.
        questions.add( new Question( q , answers ) );
    }

}
