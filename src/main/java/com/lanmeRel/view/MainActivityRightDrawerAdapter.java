/*
 * Declares an empty class that has no fields or methods.
 */
package com.lanmeRel.view;

public class MainActivityRightDrawerAdapter
{
}
