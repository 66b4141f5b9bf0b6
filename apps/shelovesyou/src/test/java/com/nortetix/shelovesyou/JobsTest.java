package com.nortetix.shelovesyou;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.shelovesyou", "r1 r2 r4 r3",
                "Sam, they probably love you ",
                "Sam, I think they are!",
                "Sam, I think they are!",
                "Sam, Yes, they definitely love you! ");
    }
}
