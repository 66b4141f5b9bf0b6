package com.nortetix.shelovesyou;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.shelovesyou");
    }
}
