package com.solvarel.bfftest;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.solvarel.bfftest");
    }
}
