/*
 * Passes the inherited quiz.QuizAppTest this package's name, a space-separated token string, and
 * four messages that each open with the same name.
 */
package com.nortetix.shelovesyou;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.shelovesyou", "r1 r2 r4 r3",
                "Sam, they probably love you ",
                "Sam, I think they are!",
                "Sam, I think they are!",
                "Sam, Yes, they definitely love you! ");
    }
}
