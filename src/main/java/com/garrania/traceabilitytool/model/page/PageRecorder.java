/*
 * Tracks the page a paged list has reached, starting from page 1.
 */
package com.garrania.traceabilitytool.model.page;

/**
 * Keeps the page a paged list has reached; pages count from 1.
 */
public class PageRecorder implements PageNumGenerator {

    /**
     * Set through getFirstPage(), so it starts at 1.
     */
    private int currentPage = getFirstPage();

    @Override
    public int getNextPage(int currentPage) {
        // Uses the argument, not the field: 3 gives 4.
        return currentPage + 1;
    }

    @Override
    public int getFirstPage() {
        return 1;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void moveToNextPage() {
        currentPage = getNextPage(currentPage);
    }

    public void moveToFirstPage() {
        currentPage = getFirstPage();
    }
}
