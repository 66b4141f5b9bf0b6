/*
 * Hands the shared quiz.QuizAppTest base this package name, the string "r1 r2 r4 r3", and four
 * more strings.
 */
package com.nortetix.shelikesyou;

public class QuizAppTest extends quiz.QuizAppTest {

    public QuizAppTest() {
        super("com.nortetix.shelikesyou", "r1 r2 r4 r3",
                "Sam, Yeah well, not all is lost!",
                "Sam, I think they are!",
                "Sam, I think they are!",
                "Dang Sam, Yes they like you");
    }
}
