package com.nortetix.heartbreaker;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.heartbreaker");
    }
}
