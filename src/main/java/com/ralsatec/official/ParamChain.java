package com.ralsatec.official;

import java.util.HashMap;

/**
 * Parameters the host hands to a standalone login (key "token": a stored tourist token).
 */
public class ParamChain extends HashMap<String, Object> {
}
