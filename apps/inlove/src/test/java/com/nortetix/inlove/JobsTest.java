package com.nortetix.inlove;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.inlove");
    }
}
