package com.nortetix.shelikesyou;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.shelikesyou", "r1 r2 r4 r3",
                "Sam, Yeah well, not all is lost!",
                "Sam, I think they are!",
                "Sam, I think they are!",
                "Dang Sam, Yes they like you");
    }
}
