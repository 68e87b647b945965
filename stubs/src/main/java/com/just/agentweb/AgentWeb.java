// Stand-in for the web view library's controller (com.just.agentweb): named by the settings only.
package com.just.agentweb;

public class AgentWeb {
}
