/*
 * Empty placeholder class with no members.
 */
package com.app.view.adapters;

public class Adapter {

}
