/*
 * Declares an empty class with no fields, methods or persistence mapping.
 */
package com.cg.android.hpcl.database;

public class ArticleEntity {
}
