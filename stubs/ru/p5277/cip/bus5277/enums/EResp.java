// Stand-in for the controller SDK.
package ru.p5277.cip.bus5277.enums;

public enum EResp {
    OK, NO_ANSWER
}
