/*
 * Runs the shared quiz.QuizAppTest against this app's package, with the string "r1 r2 r3 r4" and
 * four result texts from 25% to 100%.
 */
package com.solvarel.bfftest;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.solvarel.bfftest", "r1 r2 r3 r4",
                "Sam and Alex 25% BFF - You're Close Friends.",
                "Sam and Alex 50% BFF - You Should Give It a Shot!",
                "Sam and Alex 75% BFF - your Love is very STRONG",
                "Sam and Alex 100% BFF - It’s L-O-V-E");
    }
}
