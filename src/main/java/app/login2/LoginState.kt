package app.login2

/** The state the login screen's action panel replays with (ParamAction); its members are not in the first commit. */
class LoginState
