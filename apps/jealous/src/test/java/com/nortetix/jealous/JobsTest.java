package com.nortetix.jealous;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.jealous");
    }
}
