package ralsaro.cuantomeconoces;

import java.util.ArrayList;

/**
 * One question of the pool: its text, its answers in the order the buttons show them, and the
 * 1-based number of the button that player 1 pressed.
 */
public class Question
{
    String text;
    ArrayList <String> answers;
    int rightAnswer;

    public Question( String text , ArrayList <String> answers )
    {
        this.text = text;
        this.answers = answers;
    }
}
