package com.solvarel.bfftesttwo;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.solvarel.bfftesttwo");
    }
}
