/*
 * Feeds the shared quiz.QuizAppTest this package, the result images in band order, and the four
 * expected headlines.
 */
package com.nortetix.jealous;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.jealous", "r1 r2 r4 r3",
                "Sam, You are not jealous",
                "Sam, Only a little bit jealous",
                "Sam, You are jealous",
                "Sam, You are so jealous!");
    }
}
