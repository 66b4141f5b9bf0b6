package com.nortetix.shelikesyou;

import quiz.QuizAppTest;

public class JobsTest extends QuizAppTest {

    public JobsTest() {
        super("com.nortetix.shelikesyou");
    }
}
