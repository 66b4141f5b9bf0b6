package com.quatera.lovetesttwo;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.quatera.lovetesttwo");
    }
}
