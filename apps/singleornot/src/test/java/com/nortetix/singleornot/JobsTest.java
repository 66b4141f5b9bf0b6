package com.nortetix.singleornot;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.singleornot");
    }
}
