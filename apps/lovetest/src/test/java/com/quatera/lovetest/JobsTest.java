package com.quatera.lovetest;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.quatera.lovetest");
    }
}
