/*
 * Declares a class with no fields, constructor arguments or methods.
 */
package com.prirezo.rxevent

class RxGrayCheckInfoEvent
