package app.login2

/** What the login screen shows besides its fixed texts: nothing changes yet. */
class LoginModel
