package com.renvovia.home;

/**
 * Marks the home shell that hosts the tab fragments: the home feed registers its cart listener
 * with a host that has it. A tab fragment that takes the shell's listeners is marked by
 * HomePageContractSetter.
 */
public interface HomePageContract {

    interface HomePageContractSetter {
    }
}
