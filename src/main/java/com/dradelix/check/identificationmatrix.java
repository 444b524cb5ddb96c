/*
 * Plain data types for matching a car model. A matrix holds an array of rows, each row names a car
 * model and holds an array of conditions, and each condition holds a field, a type and a value.
 * Initialize sets every string to empty and every array to length 0 and marks the object
 * initialized. toString prints all fields through BA.TypeToString.
 */
package com.dradelix.check;

import anywheresoftware.b4a.BA;

// Types of the identification matrix: rows of conditions that identify a car model (built by pkc).
public class identificationmatrix {
public static class _pkccondition{
public boolean IsInitialized;
public String conditionfield;
public String conditiontype;
public Object conditionvalue;
public void Initialize() {
IsInitialized = true;
conditionfield = "";
conditiontype = "";
// The value starts as a bare Object, not null, until a real value is assigned.
conditionvalue = new Object();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static class _pkcidentificationrow{
public boolean IsInitialized;
public String carmodel;
public _pkccondition[] conditions;
public void Initialize() {
IsInitialized = true;
carmodel = "";
conditions = new _pkccondition[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
public static class _pkcidentificationmatrix{
public boolean IsInitialized;
public _pkcidentificationrow[] row;
public void Initialize() {
IsInitialized = true;
row = new _pkcidentificationrow[0];
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
}}
}
