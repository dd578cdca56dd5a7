/*
 * An empty class with no fields or methods.
 */
package com.bratetra.course.adapter;

public class ChapterList2 {
}
