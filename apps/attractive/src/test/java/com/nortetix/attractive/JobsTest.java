package com.nortetix.attractive;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.attractive");
    }
}
