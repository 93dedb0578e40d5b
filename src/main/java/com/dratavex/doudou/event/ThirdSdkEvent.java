/*
 * Stateless class whose type is the only information it carries.
 */
package com.dratavex.doudou.event;

public class ThirdSdkEvent {

}
